package internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * <h1>Encodings</h1>
 * <p>The charset used to encode text into bytes.</p>
 *
 */
public final class Encodings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
