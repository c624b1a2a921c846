// Stand-in for the mobile ads SDK: hands native load failures to the app's ad listener.
package b4;

public final class q3_2 {
    public final t3.c_2 listener;

    public q3_2(t3.c_2 listener) {
        this.listener = listener;
    }

    public void failed(t3.j_2 error) {
        listener.c(error);
    }
}
