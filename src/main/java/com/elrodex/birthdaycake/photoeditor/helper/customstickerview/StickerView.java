/*
 * Builds each sticker as a FrameLayout of stacked children: the subclass's content at index 0,
 * then the dashed border, the delete handle and the scale handle. Body drags follow raw screen
 * coordinates once the finger passes the touch slop. The scale handle measures distance and angle
 * from the sticker's on-screen centre, captured when that finger goes down. Both gestures share
 * the moved flag and finish in gestureEnded, which reports onMove and onUp after the event.
 * applyScale counter-scales the handles, and the border thins its stroke, so the controls keep
 * their on-screen size. StickerData saves and restores translation, scale and rotation.
 */
package com.elrodex.birthdaycake.photoeditor.helper.customstickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform;

/**
 * A sticker on an editor's canvas: dragged by its body; scaled and turned by the handle at its
 * bottom-right corner; removed by the handle at its top-left corner. The border and both handles
 * are the control items, hidden while the sticker is not selected. Touches are reported to the
 * OnTouchPerform listener.
 */
public abstract class StickerView extends FrameLayout {
    /**
     * These bounds apply only to the handle gesture; setImageStickerData hands its scale to
     * applyScale without clamping.
     */
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 8f;

    /**
     * Side of each handle in pixels; half of it becomes the content's margin, so each handle's
     * centre lies on a content corner.
     */
    private final int handleSize;
    private final BorderView borderView;
    private final HandleView deleteHandle;
    private final HandleView scaleHandle;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    /**
     * Mirrors the visibility last set by setControlItemsHidden; it starts false, so a new sticker
     * shows its border and handles.
     */
    private boolean controlItemsHidden = false;
    private OnTouchPerform onTouchPerformListener;

    /**
     * Raw screen coordinates are used because the sticker's own translation would shift event.getX
     * and getY while it moves.
     */
    private float downRawX, downRawY, lastRawX, lastRawY;
    /**
     * Set by a drag past the slop or by any scale-handle move; gestureEnded reads it and resets
     * it.
     */
    private boolean moved = false;
    /**
     * Captured on the scale handle's down; each later move is measured against these values.
     */
    private float centerX, centerY, startDistance, startAngle, startScale, startRotation;

    public StickerView(Context context) {
        super(context);
        handleSize = dp(26);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        borderView = new BorderView(context);
        // The border is added first and the content is later inserted at index 0 beneath it, so
        // the handles, added last, draw on top.
        addView(borderView, mainParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        deleteHandle = new HandleView(context, false);
        addView(deleteHandle, new LayoutParams(handleSize, handleSize, Gravity.TOP | Gravity.START));
        deleteHandle.setOnClickListener(v -> delete());

        scaleHandle = new HandleView(context, true);
        addView(scaleHandle, new LayoutParams(handleSize, handleSize, Gravity.BOTTOM | Gravity.END));
        // The listener returns true for every action, so scale-handle touches never reach the
        // body's onTouchEvent.
        scaleHandle.setOnTouchListener(this::onScaleHandleTouch);

        // onDown returns true so the detector keeps following the gesture and can recognise single
        // and double taps.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The first tap of a double tap also arrives here, so a double tap reports onClick
                // once and then onDoubleClick.
                if (onTouchPerformListener != null) onTouchPerformListener.onClick(StickerView.this);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onTouchPerformListener != null) onTouchPerformListener.onDoubleClick(StickerView.this);
                return true;
            }
        });
        // Centred where the parent is a FrameLayout; other parents get their own params.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Puts the sticker's content under the border and handles, inset by half a handle so that the
     * handles sit on its corners.
     */
    protected void addMainView(View mainView, int width, int height) {
        // Index 0 keeps the content drawn beneath the border and both handles.
        addView(mainView, 0, mainParams(width, height));
    }

    private LayoutParams mainParams(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        // With 26dp handles this gives a 13dp margin on every side.
        params.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        return params;
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel; for example 26dp at density 2.0 gives 52px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public boolean getControlItemsHidden() {
        return controlItemsHidden;
    }

    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        // INVISIBLE, unlike GONE, keeps the controls in layout, so hiding them does not change the
        // sticker's size.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        borderView.setVisibility(visibility);
        deleteHandle.setVisibility(visibility);
        scaleHandle.setVisibility(visibility);
    }

    public OnTouchPerform getOnTouchPerformListener() {
        return onTouchPerformListener;
    }

    public void setOnTouchPerformListener(OnTouchPerform listener) {
        onTouchPerformListener = listener;
    }

    public StickerData getImageStickerData() {
        // Only scaleX is stored, because applyScale sets both axes to the same value.
        return new StickerData(getTranslationX(), getTranslationY(), getScaleX(), getRotation());
    }

    public void setImageStickerData(StickerData data) {
        if (data == null) return;
        setTranslationX(data.translationX);
        setTranslationY(data.translationY);
        // Goes through applyScale so the handles and border stay counter-scaled; a null data
        // object was already ignored above.
        applyScale(data.scale);
        setRotation(data.rotation);
    }

    public StickerData getStickerTextData() {
        return getImageStickerData();
    }

    public void setStickerTextData(StickerData data) {
        setImageStickerData(data);
    }

    /** Tells the listener which kind of sticker was deleted. */
    protected abstract void notifyDeleted(OnTouchPerform listener);

    private void delete() {
        // The sticker leaves its parent even with no listener; listeners are called afterwards,
        // generic onDeleteAction before the subclass's typed callback.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (onTouchPerformListener != null) {
            onTouchPerformListener.onDeleteAction(this);
            notifyDeleted(onTouchPerformListener);
        }
    }

    /**
     * Scales the sticker; the handles and the border line keep their size on screen.
     */
    private void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        // For scale 2 the handles get 0.5, so they stay 26dp on screen; they scale about their own
        // centre and so stay on the corners.
        deleteHandle.setScaleX(1f / scale);
        deleteHandle.setScaleY(1f / scale);
        scaleHandle.setScaleX(1f / scale);
        scaleHandle.setScaleY(1f / scale);
        // The border reads the sticker's scale in onDraw to size its stroke, so it must redraw
        // after a change.
        borderView.invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those of drags, before the switch handles them.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps ancestors from intercepting the rest of this gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                moved = false;
                if (onTouchPerformListener != null) {
                    onTouchPerformListener.onTouchAction(this);
                    onTouchPerformListener.onTouchPerform(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until the finger is touchSlop from the down point the move is ignored and
                // lastRaw stays there, so the first applied move carries the whole distance: with
                // a slop of 16px and the finger 20px right, translation grows by 20.
                if (!moved && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < touchSlop) {
                    return true;
                }
                moved = true;
                // Translation is in parent units, so the sticker's own rotation and scale do not
                // bend this delta.
                setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the same way, so onUp is still reported.
                gestureEnded();
                return true;
            default:
                return true;
        }
    }

    /**
     * Reported after the touch has been handled, so the listener may move the sticker to another
     * place among its parent's children.
     */
    private void gestureEnded() {
        // Copied because the field is reset now, while the posted callback runs later.
        final boolean wasMoved = moved;
        moved = false;
        post(() -> {
            // The listener is checked when the callback runs, so one cleared in the meantime is
            // not called.
            if (onTouchPerformListener == null) return;
            if (wasMoved) onTouchPerformListener.onMove(this);
            onTouchPerformListener.onUp(this);
        });
    }

    private boolean onScaleHandleTouch(View handle, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Screen centre is the parent's screen position plus the sticker's layout
                // position, half its size and its translation; for example parent x 0, left 200,
                // width 300 and translationX 50 give centerX 400.
                int[] parentOnScreen = new int[2];
                ((View) getParent()).getLocationOnScreen(parentOnScreen);
                // Scale and rotation turn the sticker about its centre, which they do not move.
                centerX = parentOnScreen[0] + getLeft() + getWidth() / 2f + getTranslationX();
                centerY = parentOnScreen[1] + getTop() + getHeight() / 2f + getTranslationY();
                // The ratio of later distances to this one becomes the scale factor.
                startDistance = (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
                startAngle = angle(event);
                startScale = getScaleX();
                startRotation = getRotation();
                // Cleared so gestureEnded reports onMove only if the handle actually moved.
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A down exactly on the centre gives zero distance; such moves are skipped rather
                // than dividing by zero.
                if (startDistance <= 0f) return true;
                moved = true;
                float distance = (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
                // Example: start scale 1 and start distance 100 with the finger now at 150 give
                // 1.5; a finger at 20 gives 0.2, clamped to 0.3.
                applyScale(Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * distance / startDistance)));
                // Only the angle change is added, so atan2 wrapping at 180 degrees is harmless:
                // from 170 to -170 adds -340, which looks the same as +20.
                setRotation(startRotation + angle(event) - startAngle);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Handle gestures end like body gestures, so onMove follows a scale or rotation.
                gestureEnded();
                return true;
            default:
                return true;
        }
    }

    private float angle(MotionEvent event) {
        // Screen y grows downward, so positive angles turn clockwise, the same direction as View
        // rotation.
        return (float) Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
    }

    /** The dashed frame around a selected sticker's content. */
    private class BorderView extends View {
        /**
         * An inner class so onDraw can read the enclosing sticker's scale.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BorderView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2f, 0f, 0f, Color.DKGRAY);
        }

        // Sized only by the sticker (exactly), so a wrapping sticker wraps its content alone.
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(exactOrZero(widthMeasureSpec), exactOrZero(heightMeasureSpec));
        }

        private int exactOrZero(int measureSpec) {
            return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 0;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = dp(1.5f) / StickerView.this.getScaleX();
            paint.setStrokeWidth(width);
            // Dash and gap are tied to the stroke width, so the pattern keeps its on-screen look
            // at any scale.
            paint.setPathEffect(new DashPathEffect(new float[]{width * 6, width * 4}, 0f));
            // Inset by half the stroke so the whole line falls inside the view instead of half
            // being clipped at its edges.
            canvas.drawRect(width / 2, width / 2, getWidth() - width / 2, getHeight() - width / 2, paint);
        }
    }

    /** A round handle: a cross for delete, a double arrow for scale and rotate. */
    private static class HandleView extends View {
        private final boolean scale;
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

        HandleView(Context context, boolean scale) {
            super(context);
            this.scale = scale;
            // The fill colour depends only on which kind of handle this is.
            fill.setColor(scale ? Color.rgb(0x3F, 0x51, 0xB5) : Color.rgb(0xE5, 0x39, 0x35));
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeCap(Paint.Cap.ROUND);
            // Clickable, so a touch landing on the handle is consumed there instead of reaching
            // the sticker body.
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // For a 52px handle: centre 26, arm reach about 11.4, stroke about 4.7.
            float size = Math.min(getWidth(), getHeight());
            float c = size / 2f;
            float a = size * 0.22f;
            line.setStrokeWidth(size * 0.09f);
            canvas.drawCircle(c, c, c, fill);
            if (scale) {
                // A diagonal from top-left to bottom-right with two short strokes at each end
                // forming the arrowheads, each 0.9 of the arm reach long.
                canvas.drawLine(c - a, c - a, c + a, c + a, line);
                canvas.drawLine(c + a, c + a, c + a * 0.1f, c + a, line);
                canvas.drawLine(c + a, c + a, c + a, c + a * 0.1f, line);
                canvas.drawLine(c - a, c - a, c - a * 0.1f, c - a, line);
                canvas.drawLine(c - a, c - a, c - a, c - a * 0.1f, line);
            } else {
                // Two diagonals crossing at the centre draw the cross.
                canvas.drawLine(c - a, c - a, c + a, c + a, line);
                canvas.drawLine(c + a, c - a, c - a, c + a, line);
            }
        }
    }
}
