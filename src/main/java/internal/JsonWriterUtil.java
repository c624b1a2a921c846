package internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * <h1>JsonWriterUtil</h1>
 * <p>Helpers for writing request descriptions as JSON.</p>
 *
 */
public final class JsonWriterUtil {
    public static final JsonWriterUtil sharedState = new JsonWriterUtil();

    private JsonWriterUtil() {
    }

    /**
     * Writes "headers" as an object of name/value strings, in the map's order; a null map is
     * written as null.
     */
    public static void writeHeaders(JsonWriter writer, Map<String, String> headers) throws IOException {
        writer.name("headers");
        if (headers == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            writer.name(header.getKey()).value(header.getValue());
        }
        writer.endObject();
    }
}
