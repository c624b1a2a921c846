// Stand-in for the Realtime Database client's task that adds a value registration to the repo of
// a reference.
package i7;

public final class i_2 implements Runnable {
    private final b_2 reference;
    private final n7.r0_2 registration;

    public i_2(b_2 reference, n7.r0_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.addValueRegistration(registration);
    }
}
