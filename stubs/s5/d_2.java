// Stand-in for Firebase tasks' OnFailureListener.
package s5;

public interface d_2 {
    void g(Exception exception);
}
