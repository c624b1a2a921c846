// Stand-in for AndroidX Collection's ArrayMap: a map whose field u is its size.
package r;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps insertion order, unlike AndroidX ArrayMap, which orders entries by key hash.
 */
public class b_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();
    public int u;

    @Override
    public V put(K key, V value) {
        V old = entries.put(key, value);
        u = entries.size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = entries.remove(key);
        u = entries.size();
        return old;
    }

    @Override
    public void clear() {
        entries.clear();
        u = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
