// Stand-in for the mobile ads SDK: the listener that hears the SDK has finished starting.
package t3;

import java.util.Map;

public interface m_2 {
    /** Start-up is done; status maps each adapter's name to its state. */
    default void a(Map<String, String> status) {
    }
}
