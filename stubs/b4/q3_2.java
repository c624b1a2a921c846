// Stand-in for the mobile ads SDK: hands native load failures to the app's ad listener.
package b4;

public final class q3_2 {
    public final com.google.android.gms.ads.AdListener listener;

    public q3_2(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }

    public void failed(com.google.android.gms.ads.LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
