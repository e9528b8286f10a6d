package com.elrodex.birthdaycake.photoeditor.helper.customstickerview;

/**
 * Where a sticker stands on its parent: its offset from its laid-out place, its scale and its
 * rotation in degrees.
 */
public class StickerData {
    public final float translationX;
    public final float translationY;
    public final float scale;
    public final float rotation;

    public StickerData(float translationX, float translationY, float scale, float rotation) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.scale = scale;
        this.rotation = rotation;
    }
}
