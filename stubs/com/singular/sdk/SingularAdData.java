// Stand-in for Singular's com.singular.sdk.SingularAdData (the Singular SDK is served by no registry this build can
// use): one ad-revenue report, the mediation network, the currency and the amount in whole currency units.
package com.singular.sdk;

public class SingularAdData {
    private final String adPlatform;
    private final String currency;
    private final double revenue;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getCurrency() {
        return currency;
    }

    public double getRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return "adPlatform=" + adPlatform + ", currency=" + currency + ", revenue=" + revenue;
    }
}
