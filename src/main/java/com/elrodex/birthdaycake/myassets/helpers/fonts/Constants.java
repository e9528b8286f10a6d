/*
 * Bounds and defaults for weight, width and italic values; each default lies inside its own range.
 */
package com.elrodex.birthdaycake.myassets.helpers.fonts;

public class Constants {
    // Weight
    public static final int WEIGHT_DEFAULT = 400;
    public static final int WEIGHT_MIN = 0;
    public static final int WEIGHT_MAX = 1000;

    // Width
    public static final int WIDTH_DEFAULT = 100;
    public static final int WIDTH_MIN = 0;
    public static final int WIDTH_MAX = 1000;


    // Italic
    public static final float ITALIC_DEFAULT = 0f;
    /**
     * Italic uses float bounds from 0 to 1, unlike the integer weight and width ranges.
     */
    public  static  final   float ITALIC_MIN = 0f;
    public  static  final   float ITALIC_MAX= 1f;
}
