// Stand-in for the Realtime Database client's registration manager: the registrations recorded
// under each query's registration.
package n7;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class u0_2 {

    public static final u0_2 b = new u0_2();

    public final Map<k_2, List<k_2>> a = new HashMap<>();
}
