// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): a loaded MAX ad, with the network that served it
// and its revenue in USD. The stand-in serves its ads itself ("AppLovin") and earns nothing.
package com.applovin.mediation;

public final class MaxAd {
    private final String networkName;
    private final double revenue;

    public MaxAd(String networkName, double revenue) {
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }
}
