/*
 * Wraps an ImageView as the sticker's content, placed under the border and handles by addMainView,
 * and remembers the last bitmap handed to it so getBitmapImg can return it. setBitmapImg and
 * setImageBitmap take the same path. setImageDrawable keeps a bitmap only from a BitmapDrawable
 * and stores null for any other drawable. Deletion is reported through onDeleteImageSticker.
 */
package com.elrodex.birthdaycake.photoeditor.helper.customstickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform;

/**
 * An image sticker: the picture fitted into a square that starts DEFAULT_SIZE_DP wide.
 */
public class StickerImageView extends StickerView {
    private static final float DEFAULT_SIZE_DP = 130f;

    private final ImageView imageView;
    private Bitmap bitmapImg;

    public StickerImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addMainView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Replaces the wrapping params set by StickerView's constructor; the 130dp side includes
        // the half-handle margins, so the picture gets a 104dp square (130 minus one 26dp handle).
        setLayoutParams(new LayoutParams(dp(DEFAULT_SIZE_DP), dp(DEFAULT_SIZE_DP), Gravity.CENTER));
    }

    public Bitmap getBitmapImg() {
        return bitmapImg;
    }

    public void setBitmapImg(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImageBitmap(Bitmap bitmap) {
        bitmapImg = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        bitmapImg = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        imageView.setImageDrawable(drawable);
    }

    @Override
    protected void notifyDeleted(OnTouchPerform listener) {
        listener.onDeleteImageSticker(this);
    }
}
