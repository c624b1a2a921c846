// Stand-in for the Realtime Database client's parsed database URL: the root it names (repo info)
// and the path after it.
package q7;

public final class e_2 {
    /** Repo info: the database root, scheme and authority, e.g. {@code http://localhost}. */
    public final String a;
    public final n7.m_2 b;

    public e_2(String root, n7.m_2 path) {
        a = root;
        b = path;
    }
}
