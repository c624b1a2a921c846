// Stand-in for the Realtime Database client's validation of path strings (child names).
package q7;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

public final class j_2 {

    private static final Pattern INVALID = Pattern.compile("[\\[\\]\\.#$\\u0000-\\u001f\\u007f]");

    private j_2() {
    }

    /** Checks a path string below the root. */
    public static void a(String path) {
        if (INVALID.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', ']' or control characters");
        }
    }

    /** Checks a path string at the root, where the special ".info" child is allowed too. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(".info".length()) : path);
    }
}
