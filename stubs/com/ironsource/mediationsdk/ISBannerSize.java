// Stand-in for com.ironsource.mediationsdk.ISBannerSize (ironSource LevelPlay SDK): a banner size in dp.
package com.ironsource.mediationsdk;

/**
 * Offers only these three sizes, without the real class's width-and-height constructor or its
 * getters.
 */
public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER", 320, 50);
    public static final ISBannerSize LARGE = new ISBannerSize("LARGE", 320, 90);
    public static final ISBannerSize RECTANGLE = new ISBannerSize("RECTANGLE", 300, 250);

    private final String description;
    private final int width;
    private final int height;

    private ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return description + " " + width + "x" + height;
    }
}
