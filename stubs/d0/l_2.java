// Stand-in for the CAM16 viewing conditions class of the AndroidX core library.
package d0;

public final class l_2 {

    /**
     * The standard conditions: D65 white, an adapting luminance of 200/pi times the luminance of
     * a mid-grey (L* 50), an L* 50 background and an average surround.
     */
    public static final l_2 k = make(
            new float[]{95.04559f, 100.0f, 108.90578f},
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0),
            50.0f, 2.0f);

    // achromatic response of the white, Aw
    public final float a;
    // background induction factor, Nbb
    public final float b;
    // chromatic induction factor, Ncb
    public final float c;
    // surround impact, c
    public final float d;
    // chromatic induction of the surround, Nc
    public final float e;
    // background relative luminance, n
    public final float f;
    // degree-of-adaptation factor of each cone channel
    public final float[] g;
    // luminance-level adaptation factor, FL
    public final float h;
    // FL to the power 0.25
    public final float i;
    // base exponential nonlinearity, z
    public final float j;

    private l_2(float aw, float nbb, float ncb, float c, float nc, float n, float[] rgbD,
                float fl, float flRoot, float z) {
        this.a = aw;
        this.b = nbb;
        this.c = ncb;
        this.d = c;
        this.e = nc;
        this.f = n;
        this.g = rgbD;
        this.h = fl;
        this.i = flRoot;
        this.j = z;
    }

    /**
     * Works the CAM16 viewing parameters out of a white point (XYZ), the adapting luminance in
     * cd/m2, the background's L* and the surround (0 dark, 1 dim, 2 average).
     */
    static l_2 make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] toCam16 = a0.c_2.A;
        float rW = toCam16[0][0] * whitePoint[0] + toCam16[0][1] * whitePoint[1] + toCam16[0][2] * whitePoint[2];
        float gW = toCam16[1][0] * whitePoint[0] + toCam16[1][1] * whitePoint[1] + toCam16[1][2] * whitePoint[2];
        float bW = toCam16[2][0] * whitePoint[0] + toCam16[2][1] * whitePoint[1] + toCam16[2][2] * whitePoint[2];
        // F is 0.8 (dark), 0.9 (dim) or 1.0 (average); c follows it between 0.525, 0.59 and 0.69.
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f
                ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f)
                : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float nc = f;
        float[] rgbD = {
                d * (100.0f / rW) + 1.0f - d,
                d * (100.0f / gW) + 1.0f - d,
                d * (100.0f / bW) + 1.0f - d
        };
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance
                + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = (float) yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float ncb = nbb;
        float[] rgbAFactors = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)
        };
        float rA = 400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f);
        float gA = 400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f);
        float bA = 400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f);
        float aw = (2.0f * rA + gA + 0.05f * bA) * nbb;
        return new l_2(aw, nbb, ncb, c, nc, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    // CIE relative luminance Y (0..100) of a lightness L*.
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
