// Stand-in for the Realtime Database client's data snapshot: a value read from the database,
// mapped onto a class's fields by name.
package i7;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class a_2 {
    private static final Gson GSON = new Gson();

    private final JsonElement value;

    public a_2(JsonElement value) {
        this.value = value;
    }

    /** The value as the given type, or null when there is no value. */
    public <T> T getValue(Class<T> type) {
        return GSON.fromJson(value, type);
    }
}
