/*
 * Declares the hook through which Hilt injects the fields of a CrossPromoInterstitialAdsActivity.
 */
package com.example.mobileads.crosspromo.scripts;

public interface CrossPromoInterstitialAdsActivity_GeneratedInjector {
  void injectCrossPromoInterstitialAdsActivity(CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity);
}
