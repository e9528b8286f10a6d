// Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (ironSource LevelPlay SDK, served by no
// registry the build uses): which ad unit an ad event is about.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return "AdInfo{adUnit=" + adUnit + "}";
    }
}
