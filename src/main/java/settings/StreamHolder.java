package settings;

/**
 * <h1>StreamHolder</h1>
 * <p>Shared holder instance kept by util.AppUtils; it carries no state of its own.</p>
 *
 */
public final class StreamHolder {
}
