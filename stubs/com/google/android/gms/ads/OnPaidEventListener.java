// Stand-in for com.google.android.gms.ads.OnPaidEventListener (Google Mobile Ads SDK): told the value of each
// impression of an ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
