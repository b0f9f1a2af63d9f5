// Stand-in for the ads SDK, which is not served here: no ad is fetched or shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
