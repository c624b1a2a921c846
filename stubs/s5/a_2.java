// Stand-in for Firebase tasks' Continuation: work run with a finished task.
package s5;

public interface a_2 {
    Object then(g_2 task);
}
