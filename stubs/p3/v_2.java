// Stand-in for the data transport's SQLite event store: its clock and the counts of dropped
// events per log source and reason.
package p3;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class v_2 {

    /** A function the store applies to a database or cursor. */
    public interface a_2 {
        Object apply(Object value);
    }

    /** A pair of strings read from a row (for example a name and a value). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && Objects.equals(a, ((b_2) o).a) && Objects.equals(b, ((b_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }

    /** The store's clock. */
    public interface Clock {
        /** The time in milliseconds. */
        long a();
    }

    public final Clock t;
    public final Map<String, Map<l3.c_2.a_2, Long>> dropped = new HashMap<>();

    public v_2(Clock clock) {
        t = clock;
    }

    /** Records that count events of the log source were dropped for the reason. */
    public synchronized void o(int count, l3.c_2.a_2 reason, String logSource) {
        dropped.computeIfAbsent(logSource, k -> new EnumMap<>(l3.c_2.a_2.class)).merge(reason, (long) count, Long::sum);
    }
}
