// Stand-in for the mobile ads SDK: native ad options.
package d5;

/**
 * Only stores the native ad options it is given.
 */
public final class ur {
    public final int version;
    public final boolean returnImageUrls;
    public final int imageOrientation;
    public final boolean multipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMute;
    public final int mediaAspectRatio;

    public ur(int version, boolean returnImageUrls, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMute, int mediaAspectRatio) {
        this.version = version;
        this.returnImageUrls = returnImageUrls;
        this.imageOrientation = imageOrientation;
        this.multipleImages = multipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMute = customMute;
        this.mediaAspectRatio = mediaAspectRatio;
    }
}
