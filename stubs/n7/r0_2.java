// Stand-in for the Realtime Database client's value event registration: a value listener on a
// query spec of a repo.
package n7;

public final class r0_2 extends k_2 {
    public final w_2 d;
    public final i7.l_2 e;
    public final s7.k_2 f;

    public r0_2(w_2 repo, i7.l_2 listener, s7.k_2 spec) {
        d = repo;
        e = listener;
        f = spec;
    }

    /** The same listener on another query spec. */
    public r0_2 a(s7.k_2 spec) {
        return new r0_2(d, e, spec);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r0_2 && f.equals(((r0_2) o).f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }
}
