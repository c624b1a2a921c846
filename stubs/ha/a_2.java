// Stand-in for the HTTP client's Gson converter: parses a response body into the API method's
// body type with Gson (com.google.gson.i_2 from the JSON object's members).
package ha;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.i_2;
import com.google.gson.j_2;

import java.lang.reflect.Type;
import java.util.Map;

public final class a_2 {

    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    /** The body as the given type; null for an empty body or a JSON null. */
    public Object convert(Type type, String text) {
        if (type != i_2.class) {
            return gson.fromJson(text, type);
        }
        JsonElement tree = JsonParser.parseString(text);
        if (tree.isJsonNull()) {
            return null;
        }
        // Throws IllegalStateException when the body is not a JSON object.
        i_2 object = new i_2();
        for (Map.Entry<String, JsonElement> member : tree.getAsJsonObject().entrySet()) {
            object.s.put(member.getKey(), new j_2(member.getValue()));
        }
        return object;
    }
}
