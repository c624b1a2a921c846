package internal;

import org.json.JSONObject;

/**
 * <h1>JsonStreamFactory</h1>
 * <p>Turns a JSON object into a stream of its text.</p>
 *
 */
public interface JsonStreamFactory {
    Object jsonToStream(JSONObject json);
}
