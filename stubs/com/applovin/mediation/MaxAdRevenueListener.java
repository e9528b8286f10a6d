// Stand-in for com.applovin.mediation.MaxAdRevenueListener (AppLovin MAX SDK): told when a shown MAX ad pays.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
