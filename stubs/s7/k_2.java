// Stand-in for the Realtime Database client's query spec: a path and its query parameters.
package s7;

import java.util.Objects;

public final class k_2 {
    public final n7.m_2 a;
    public final j_2 params;

    public k_2(n7.m_2 path, j_2 params) {
        a = path;
        this.params = params;
    }

    /** The spec of the whole value at the path. */
    public static k_2 a(n7.m_2 path) {
        return new k_2(path, j_2.f);
    }

    /** Whether this spec uses the default parameters. */
    public boolean b() {
        return params == j_2.f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && a.equals(((k_2) o).a) && params == ((k_2) o).params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
