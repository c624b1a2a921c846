/*
 * Keeps one shared registry whose setting is created once from the flag defaults. Every get
 * returns that same setting.
 */
package settings;

import flags.FlagDefaults;

/**
 * <h1>SettingsRegistry</h1>
 * <p>Holds the current setting, which starts as the flag defaults.</p>
 *
 */
public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();

    /**
     * Built together with the registry from FlagDefaults.entries and never replaced afterwards.
     */
    private final Setting current = new Setting(FlagDefaults.entries);

    public Setting get() {
        return current;
    }

    public static final class Setting {
        private final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
