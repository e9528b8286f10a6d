// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (Google Mobile Ads SDK): one mediation adapter's
// part in an ad response.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
