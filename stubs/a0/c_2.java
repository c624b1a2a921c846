// Stand-in for the colour utilities class of the AndroidX core library (sRGB linearisation and the
// colour-space matrices that CAM16 uses).
package a0;

public final class c_2 {

    // Linear sRGB (0..100) to CIE XYZ (0..100, D65), derived from the sRGB primaries
    // R (0.64, 0.33), G (0.30, 0.60), B (0.15, 0.06) and the D65 white (0.3127, 0.3290).
    public static final float[][] D = {
            {0.41239080f, 0.35758434f, 0.18048079f},
            {0.21263901f, 0.71516868f, 0.07219232f},
            {0.01933082f, 0.11919478f, 0.95053215f}
    };

    // CIE XYZ to the CAM16 cone space (the M16 matrix of CAM16).
    public static final float[][] A = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    // The inverse of A: CAM16 cone space back to CIE XYZ.
    public static final float[][] B = {
            {1.86206786f, -1.01125463f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897399f},
            {-0.01584150f, -0.03412294f, 1.04996444f}
    };

    private c_2() {
    }

    /**
     * Undoes the sRGB transfer curve: a channel 0..255 becomes its linear value 0..100.
     */
    public static float c(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }
}
