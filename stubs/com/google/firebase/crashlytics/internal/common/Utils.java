// Stand-in for Crashlytics' task utilities: continuations that pass a finished task's outcome on
// to a task source, or count a latch down.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CountDownLatch;

public final class Utils {

    private Utils() {
    }

    /** Completes the source with the task's result or exception. */
    public static Object a(s5.h_2 source, s5.g_2 task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    /** As {@link #a}, but the first task to finish wins: a source already complete is left as is. */
    public static Object b(s5.h_2 source, s5.g_2 task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    /** Counts the latch down once the task has finished. */
    public static Object c(CountDownLatch latch, s5.g_2 task) {
        latch.countDown();
        return null;
    }
}
