/*
 * Holds one color in CAM16 terms: hue, chroma, lightness J and the uniform J*, a*, b* coordinates.
 * a(int) converts an sRGB int through XYZ and the CAM16 steps under the fixed conditions l_2.k.
 * b(j, c, h) builds an instance straight from J, chroma and hue, deriving only the uniform values.
 * c(l_2) runs the model backwards to x, y, z and returns the int that e0.a_2.a makes of them, so
 * calling c(l_2.k) reverses a.
 */
package d0;

import android.graphics.Color;

/**
 * Represents a color in the CAM16 color appearance model.
 */
public final class a_2 {
    // hue in degrees
    public final float a;
    // chroma
    public final float b;
    // lightness J
    public final float c;
    // uniform lightness J*
    public final float d;
    // uniform a* component
    public final float e;
    // uniform b* component
    public final float f;

    public a_2(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.a = hue;
        this.b = chroma;
        this.c = lightness;
        this.d = jstar;
        this.e = astar;
        this.f = bstar;
    }

    /**
     * Each 8-bit channel goes through a0.c_2.c, and a 3x3 matrix product gives x, y, z. A second
     * matrix, scaled by the per-channel factors in g, then gives the adapted responses.
     */
    public static a_2 a(int sRGB) {
        l_2 viewingConditions = l_2.k;
        float rLinear = a0.c_2.c(Color.red(sRGB));
        float gLinear = a0.c_2.c(Color.green(sRGB));
        float bLinear = a0.c_2.c(Color.blue(sRGB));
        float[][] srgbToXyz = a0.c_2.D;
        float x = srgbToXyz[0][0] * rLinear
                + srgbToXyz[0][1] * gLinear + srgbToXyz[0][2] * bLinear;
        float y = srgbToXyz[1][0] * rLinear
                + srgbToXyz[1][1] * gLinear + srgbToXyz[1][2] * bLinear;
        float z = srgbToXyz[2][0] * rLinear
                + srgbToXyz[2][1] * gLinear + srgbToXyz[2][2] * bLinear;
        float[][] xyzToCam16 = a0.c_2.A;
        float[] rgbD = viewingConditions.g;
        float rD =
                rgbD[0] * (xyzToCam16[0][0] * x
                        + xyzToCam16[0][1] * y + xyzToCam16[0][2] * z);
        float gD =
                rgbD[1] * (xyzToCam16[1][0] * x
                        + xyzToCam16[1][1] * y + xyzToCam16[1][2] * z);
        float bD =
                rgbD[2] * (xyzToCam16[2][0] * x
                        + xyzToCam16[2][1] * y + xyzToCam16[2][2] * z);
        // The absolute value is compressed and the sign is restored afterwards, so negative
        // responses stay negative. Each result stays between -400 and 400, because F/(F + 27.13)
        // is below 1.
        float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.h / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.h / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.h / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float b = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 yields -180 to 180 degrees, so negative angles are wrapped, for example -90
        // becomes 270.
        float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        float ac = p2 * viewingConditions.b;
        // J is 100 when ac equals viewingConditions.a and falls as ac shrinks.
        float j =
                100.0f
                        * (float)
                        Math.pow(
                                ac / viewingConditions.a, viewingConditions.d * viewingConditions.j);
        Math.sqrt(j / 100.0f);
        // Hues under 20.14 are shifted by 360 only for the eccentricity term, so a hue of 10 is
        // evaluated as 370 while the stored hue stays 10.
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 3846.1538f * eHue * viewingConditions.e * viewingConditions.c;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.i;
        Math.sqrt(alpha * viewingConditions.d / (viewingConditions.a + 4.0f));
        // J* = 1.7J/(1 + 0.007J) maps J = 100 to 100 and J = 50 to about 62.96.
        float jstar = 1.7f * j / (0.007f * j + 1.0f);
        // An M of 0 gives an M* of 0, so a gray ends with a* and b* of 0.
        float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new a_2(hue, c, j, jstar, astar, bstar);
    }

    /**
     * Takes J, chroma and hue as given, with no range check or hue wrapping, and derives only M*,
     * J*, a* and b*. A hue of 90 puts nearly all of M* into b*.
     */
    public static a_2 b(float j, float c, float h) {
        l_2 viewingConditions = l_2.k;
        float exponentFactor = viewingConditions.d;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float m = viewingConditions.i * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.d / (viewingConditions.a + 4.0f));
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = (float) Math.PI * h / 180.0f;
        float jstar = 1.7f * j / (0.007f * j + 1.0f);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new a_2(h, c, j, jstar, astar, bstar);
    }

    public final int c(l_2 viewingConditions) {
        // A chroma or lightness of zero gives alpha 0 directly, which avoids dividing by sqrt(0)
        // for gray or black.
        float alpha = (b == 0.0f || c == 0.0f) ? 0.0f : b / (float) Math.sqrt(c / 100.0);
        float t =
                (float)
                        Math.pow(
                                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73), 1.0 / 0.9);
        float hueRadians = a * (float) Math.PI / 180.0f;
        float eHue = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
        float ac =
                viewingConditions.a
                        * (float)
                        Math.pow(c / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        float p1 = eHue * 3846.1538f * viewingConditions.e * viewingConditions.c;
        float p2 = ac / viewingConditions.b;
        float hsin = (float) Math.sin(hueRadians);
        float hcos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude that, split by hue into a and b, reproduces t and p2.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hcos + 108.0f * t * hsin);
        // From here on, a and b are locals holding the opponent components, and they hide the hue
        // and chroma fields.
        float a = gamma * hcos;
        float b = gamma * hsin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 + -891.0f * a + -261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 + -220.0f * a + -6300.0f * b) / 1403.0f;
        // Each response is decompressed. A magnitude above 400 makes the denominator negative, and
        // max then clamps the base to 0 so pow never gets a negative input.
        float RcBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float Rc = Math.signum(rA) * (100.0f / viewingConditions.h) * (float) Math.pow(RcBase, 1.0 / 0.42);
        float GcBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float Gc = Math.signum(gA) * (100.0f / viewingConditions.h) * (float) Math.pow(GcBase, 1.0 / 0.42);
        float BcBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float Bc = Math.signum(bA) * (100.0f / viewingConditions.h) * (float) Math.pow(BcBase, 1.0 / 0.42);
        // Dividing by g undoes the per-channel factors applied in a, and the matrix then yields x,
        // y, z.
        float rF = Rc / viewingConditions.g[0];
        float gF = Gc / viewingConditions.g[1];
        float bF = Bc / viewingConditions.g[2];
        float[][] cam16ToXyz = a0.c_2.B;
        float x = cam16ToXyz[0][0] * rF + cam16ToXyz[0][1] * gF + cam16ToXyz[0][2] * bF;
        float y = cam16ToXyz[1][0] * rF + cam16ToXyz[1][1] * gF + cam16ToXyz[1][2] * bF;
        float z = cam16ToXyz[2][0] * rF + cam16ToXyz[2][1] * gF + cam16ToXyz[2][2] * bF;
        return e0.a_2.a(x, y, z);
    }
}
