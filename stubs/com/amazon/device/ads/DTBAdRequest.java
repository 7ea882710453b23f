// Stand-in for the Amazon publisher ads SDK, written for this project.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

/** There is no bidder here: every request fails with no bid, posted on the main looper. */
public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {
    }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError()));
    }
}
