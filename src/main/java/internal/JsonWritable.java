package internal;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * <h1>JsonWritable</h1>
 * <p>Something that writes its parameters into an open JSON object.</p>
 *
 */
public interface JsonWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
