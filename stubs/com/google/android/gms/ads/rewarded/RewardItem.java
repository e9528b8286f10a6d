// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): the reward a rewarded ad
// grants (the stand-in grants one unit of an unnamed reward).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
