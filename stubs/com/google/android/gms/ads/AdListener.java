// Stand-in for the unserved Mobile Ads SDK.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
