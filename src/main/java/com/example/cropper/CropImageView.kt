/*
 * Keeps two rectangles in view coordinates: imageRect, where the fitted bitmap is drawn, and
 * frame, the crop box. layoutImage recomputes imageRect and scale whenever the bitmap or the view
 * size changes, then resets the frame. Touch handling moves or resizes the frame while keeping it
 * inside imageRect. croppedBitmap divides frame offsets by scale to map them back to bitmap
 * pixels. Rotation makes a new bitmap and goes through setImageBitmap, so the frame resets
 * afterwards.
 */
package com.example.cropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap fitted in the view with a crop frame over it. The frame keeps the ratio of the
 * crop mode (or the custom ratio), is moved by dragging inside it and resized by dragging a
 * corner; croppedBitmap is the part of the bitmap under the frame.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class CropMode(val ratioX: Int, val ratioY: Int) {
        /**
         * FIT_IMAGE and FREE have no fixed ratio of their own: ratio() gives them the image's
         * shape or none. CUSTOM uses customRatioX and customRatioY, not its own 1:1 values.
         */
        FIT_IMAGE(0, 0), FREE(0, 0), CUSTOM(1, 1),
        RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9), RATIO_9_16(9, 16)
    }

    enum class RotateDegrees(val value: Int) { ROTATE_90D(90), ROTATE_M90D(-90), ROTATE_180D(180) }

    var imageBitmap: Bitmap? = null
        private set
    private var cropMode = CropMode.FIT_IMAGE
    private var customRatioX = 1
    private var customRatioY = 1
    private val imageRect = RectF()
    private val frame = RectF()
    /**
     * View pixels per bitmap pixel, set by layoutImage.
     */
    private var scale = 1f
    /**
     * An index from 0 to 3 into top-left, top-right, bottom-left and bottom-right, or -1 when a
     * drag moves the whole frame.
     */
    private var touchCorner = -1
    private var lastX = 0f
    private var lastY = 0f
    private val overlayPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Half the width of the square around each corner that counts as a corner touch. Twice this
     * value is the smallest allowed frame side.
     */
    private val handle = 24 * resources.displayMetrics.density

    override fun setImageBitmap(bm: Bitmap?) {
        imageBitmap = bm
        super.setImageBitmap(bm)
        layoutImage()
    }

    fun rotateImage(degrees: RotateDegrees) {
        val bitmap = imageBitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.value.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        resetFrame()
    }

    fun setCustomRatio(ratioX: Int, ratioY: Int) {
        customRatioX = ratioX
        customRatioY = ratioY
        setCropMode(CropMode.CUSTOM)
    }

    val croppedBitmap: Bitmap?
        get() {
            val bitmap = imageBitmap ?: return null
            // For example, with scale 0.5 and frame.left 100 px right of imageRect.left, the crop
            // starts at bitmap column 200. The clamps keep the start inside the bitmap and keep
            // the size at least 1 and within the bitmap's edge.
            val left = ((frame.left - imageRect.left) / scale).roundToInt().coerceIn(0, bitmap.width - 1)
            val top = ((frame.top - imageRect.top) / scale).roundToInt().coerceIn(0, bitmap.height - 1)
            val width = (frame.width() / scale).roundToInt().coerceIn(1, bitmap.width - left)
            val height = (frame.height() / scale).roundToInt().coerceIn(1, bitmap.height - top)
            return Bitmap.createBitmap(bitmap, left, top, width, height)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    // Fits the bitmap in the view, centred, and puts the frame back to its largest size.
    private fun layoutImage() {
        val bitmap = imageBitmap
        if (bitmap == null || width == 0 || height == 0) {
            imageRect.setEmpty()
            frame.setEmpty()
            return
        }
        // Uses the smaller ratio so that the whole bitmap fits. A 2000x1000 bitmap in a 1000x1000
        // view gets scale 0.5, which gives a 1000x500 image rect with its top at 250.
        scale = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        scaleType = ScaleType.FIT_CENTER
        resetFrame()
    }

    // The largest frame of the mode's ratio, centred in the image; without a ratio the whole image.
    private fun resetFrame() {
        if (imageRect.isEmpty) return invalidate()
        // FREE returns null and falls back to the image's own shape, as FIT_IMAGE does, so a reset
        // frame covers the whole image.
        val (rx, ry) = ratio() ?: (imageRect.width() to imageRect.height())
        // The width is capped both by the image width and by the image height times the ratio. For
        // 4:3 in a 1000x500 image, w = min(1000, 666.7) = 666.7, so h = 500.
        val w = min(imageRect.width(), imageRect.height() * rx / ry)
        val h = w * ry / rx
        frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2)
        invalidate()
    }

    private fun ratio(): Pair<Float, Float>? = when (cropMode) {
        CropMode.FIT_IMAGE -> imageRect.width() to imageRect.height()
        CropMode.FREE -> null
        CropMode.CUSTOM -> customRatioX.toFloat() to customRatioY.toFloat()
        else -> cropMode.ratioX.toFloat() to cropMode.ratioY.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frame.isEmpty) return
        // Four strips dim the image outside the frame: full-width strips above and below it, then
        // left and right strips limited to frame.top through frame.bottom so that no area is drawn
        // twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, overlayPaint)
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, overlayPaint)
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, overlayPaint)
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, overlayPaint)
        canvas.drawRect(frame, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (frame.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = listOf(frame.left to frame.top, frame.right to frame.top, frame.left to frame.bottom, frame.right to frame.bottom)
                touchCorner = corners.indexOfFirst { (x, y) -> abs(event.x - x) < handle && abs(event.y - y) < handle }
                // A touch outside both the frame and the corner squares returns false and is not
                // consumed.
                if (touchCorner < 0 && !frame.contains(event.x, event.y)) return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchCorner < 0) moveFrame(event.x - lastX, event.y - lastY) else resizeFrame(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    private fun moveFrame(dx: Float, dy: Float) {
        // Each delta is clamped to the room left between the frame and the image edge, so the
        // frame stops at the border without changing size.
        frame.offset(
            dx.coerceIn(imageRect.left - frame.left, imageRect.right - frame.right),
            dy.coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
        )
    }

    // Drags the touched corner while the opposite corner stays, keeping the ratio if there is one.
    private fun resizeFrame(x: Float, y: Float) {
        // Even indices are left corners, so the right edge is the anchor. Indices below 2 are top
        // corners, so the bottom edge is the anchor.
        val anchorX = if (touchCorner % 2 == 0) frame.right else frame.left
        val anchorY = if (touchCorner < 2) frame.bottom else frame.top
        val minSize = handle * 2
        var w = max(minSize, abs(x.coerceIn(imageRect.left, imageRect.right) - anchorX))
        var h = max(minSize, abs(y.coerceIn(imageRect.top, imageRect.bottom) - anchorY))
        ratio()?.takeIf { cropMode != CropMode.FREE }?.let { (rx, ry) ->
            val maxW = if (touchCorner % 2 == 0) anchorX - imageRect.left else imageRect.right - anchorX
            val maxH = if (touchCorner < 2) anchorY - imageRect.top else imageRect.bottom - anchorY
            // Takes the larger of the dragged width and the width implied by the dragged height,
            // then caps it by the room from the anchor to the image edges. For example, 4:3 with w
            // 200 and h 300 gives w 400 and then h 300.
            w = min(max(w, h * rx / ry), min(maxW, maxH * rx / ry))
            h = w * ry / rx
        }
        val left = if (touchCorner % 2 == 0) anchorX - w else anchorX
        val top = if (touchCorner < 2) anchorY - h else anchorY
        frame.set(left, top, left + w, top + h)
    }
}
