// Stand-in for Firebase tasks' OnSuccessListener.
package s5;

public interface e_2 {
    void b(Object result);
}
