// Stand-in for the Realtime Database client's utilities: URL parsing and hard assertions.
package q7;

import com.google.firebase.database.DatabaseException;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Splits an http or https URL into a scheme-plus-authority root and its path; other schemes throw
 * DatabaseException.
 */
public final class i_2 {

    private i_2() {
    }

    public static e_2 d(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database URL '" + url + "': " + e.getMessage());
        }
        String scheme = uri.getScheme();
        if (!("http".equals(scheme) || "https".equals(scheme)) || uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database URL '" + url + "': it needs an http or https scheme and a host");
        }
        return new e_2(scheme + "://" + uri.getRawAuthority(), new n7.m_2(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("Database client assertion failed");
        }
    }
}
