// Stand-in for Firebase components' Provider.
package h8;

public interface b_2 {
    Object get();
}
