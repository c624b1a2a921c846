// Stand-in for the mobile ads SDK: an ad request and its builder.
package com.google.android.gms.ads;

import b4.h2_2;

public final class AdRequest {
    public final h2_2 a;

    public AdRequest(Builder builder) {
        a = new h2_2(null);
    }

    public static final class Builder {
    }
}
