// Stand-in for the mobile ads SDK: the mediation adapter creator handed to start-up; there are no
// adapters here.
package d5;

public final class ty {
}
