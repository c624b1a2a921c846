// Stand-in for Firebase Cloud Messaging's service: each delivered message (the start intent's
// extras) is handed to d().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** A message arrived. */
    public abstract void d(o8.d0_2 message);

    /** The messaging token changed. */
    public abstract void e();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        d(new o8.d0_2(extras == null ? new Bundle() : extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
