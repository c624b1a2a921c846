// Stand-in for the Realtime Database client's reference: a path in a repo, with its query
// parameters.
package i7;

public final class b_2 {
    public final n7.w_2 a;
    public final n7.m_2 b;
    public final s7.j_2 c;

    public b_2(n7.w_2 repo, n7.m_2 path) {
        a = repo;
        b = path;
        c = s7.j_2.f;
    }
}
