// Stand-in for the mobile ads SDK: a native ad (its texts, icon and media).
package i4;

import android.graphics.drawable.Drawable;

public final class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final Image media;

    public b_2(String headline, String body, String callToAction, Image icon, Image media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.media = media;
    }

    public String a() {
        return body;
    }

    public String b() {
        return callToAction;
    }

    public String c() {
        return headline;
    }

    /** The icon, or null when the ad has none. */
    public Image d() {
        return icon;
    }

    public Image e() {
        return media;
    }

    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }
    }

    /** Hears each native ad that loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
