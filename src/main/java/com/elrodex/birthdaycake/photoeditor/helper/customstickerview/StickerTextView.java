package com.elrodex.birthdaycake.photoeditor.helper.customstickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform;

/**
 * A text sticker: tv_main holds the text, and the text tools set its colour, background and
 * typeface on it. The sticker wraps its text.
 */
public class StickerTextView extends StickerView {
    private final TextView tv_main;

    public StickerTextView(Context context) {
        super(context);
        tv_main = new TextView(context);
        tv_main.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        tv_main.setTextColor(Color.BLACK);
        tv_main.setGravity(Gravity.CENTER);
        tv_main.setPadding(dp(8), dp(4), dp(8), dp(4));
        addMainView(tv_main, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public TextView getTv_main() {
        return tv_main;
    }

    public String getText() {
        return tv_main.getText().toString();
    }

    public void setText(String text) {
        tv_main.setText(text);
    }

    @Override
    protected void notifyDeleted(OnTouchPerform listener) {
        listener.onDeleteStickerText(this);
    }
}
