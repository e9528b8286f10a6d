package com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers

import android.view.View
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView

/**
 * Touch events of the editors' touch layers and stickers. Every callback does nothing by
 * default, so a listener overrides only those it needs.
 */
interface OnTouchPerform {
    /** The touch layer (PhotoView) was touched. */
    fun onTouchAction() {}

    /** A finger went down on the sticker view. */
    fun onTouchAction(view: View) {}

    /** A finger went down on the sticker view (same moment as onTouchAction(view)). */
    fun onTouchPerform(view: View) {}

    /** The sticker was tapped. */
    fun onClick(view: StickerView) {}

    /** The sticker was dragged, scaled or rotated; called once the gesture ends. */
    fun onMove(view: StickerView) {}

    /** The finger was lifted from the sticker. */
    fun onUp(view: StickerView) {}

    /** The sticker was double-tapped. */
    fun onDoubleClick(view: View) {}

    /** The sticker's delete handle was tapped; the sticker has left its parent already. */
    fun onDeleteAction(view: View) {}

    /** As onDeleteAction, for an image sticker. */
    fun onDeleteImageSticker(view: StickerView) {}

    /** As onDeleteAction, for a text sticker. */
    fun onDeleteStickerText(view: StickerView) {}
}
