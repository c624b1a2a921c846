package flags;

/**
 * <h1>SettingSupplier</h1>
 * <p>Supplies the current settings.</p>
 *
 */
public interface SettingSupplier {
    Object getSettings();
}
