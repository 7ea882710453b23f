// Stand-in for the Google Mobile Ads AdSize class, written for this project.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The height in dp follows the width in dp, 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(Math.max(50, Math.min(90, widthDp * 50 / 320)));
    }

    public int getHeight() {
        return height;
    }
}
