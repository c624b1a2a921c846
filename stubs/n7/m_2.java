// Stand-in for the Realtime Database client's path: its child names in order.
package n7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits a slash-separated string into child names and drops empty segments, so "a//b/" and "/a/b"
 * are equal paths.
 */
public final class m_2 {

    public static final m_2 v = new m_2("");

    private final List<String> children;

    public m_2(String path) {
        List<String> list = new ArrayList<>();
        for (String child : path.split("/")) {
            if (!child.isEmpty()) {
                list.add(child);
            }
        }
        children = Collections.unmodifiableList(list);
    }

    private m_2(List<String> children) {
        this.children = Collections.unmodifiableList(children);
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    /** This path followed by the given child path. */
    public m_2 f(m_2 child) {
        List<String> list = new ArrayList<>(children);
        list.addAll(child.children);
        return new m_2(list);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", children);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && children.equals(((m_2) o).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
