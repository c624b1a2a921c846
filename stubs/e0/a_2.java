// Stand-in for the colour conversion helper of the AndroidX core library (CIE XYZ to packed sRGB).
package e0;

public final class a_2 {

    // CIE XYZ (D65) to linear sRGB: the inverse of a0.c_2.D.
    private static final float[][] XYZ_TO_SRGB = {
            {3.24096994f, -1.53738318f, -0.49861076f},
            {-0.96924364f, 1.87596750f, 0.04155506f},
            {0.05563008f, -0.20397696f, 1.05697151f}
    };

    private a_2() {
    }

    /**
     * Converts CIE XYZ (Y 0..100) to an opaque packed sRGB colour; channels outside the sRGB
     * gamut are clamped to 0..255.
     */
    public static int a(float x, float y, float z) {
        int r = channel(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int g = channel(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int b = channel(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    // Applies the sRGB transfer curve to a linear value 0..100 and scales it to 0..255.
    private static int channel(float linear) {
        double normalized = linear / 100.0;
        double encoded = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        long value = Math.round(encoded * 255.0);
        return (int) Math.max(0, Math.min(255, value));
    }
}
