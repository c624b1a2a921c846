package flags;

import java.util.Collections;
import java.util.List;

/**
 * <h1>FlagDefaults</h1>
 * <p>The default flag entries, which the settings registry starts from. The app sets no flags,
 * so the list is empty.</p>
 *
 */
public final class FlagDefaults {
    public static final List<Object> entries = Collections.emptyList();

    private FlagDefaults() {
    }
}
