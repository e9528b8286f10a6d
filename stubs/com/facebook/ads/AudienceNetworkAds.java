// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK, served by no registry the build uses):
// initialization has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
