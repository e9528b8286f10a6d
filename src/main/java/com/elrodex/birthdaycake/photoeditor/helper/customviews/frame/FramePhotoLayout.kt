package com.elrodex.birthdaycake.photoeditor.helper.customviews.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.photoeditor.helper.model.PhotoItem

/**
 * The photos of a collage template: one view per photo slot, placed by the slot's bound in a
 * width x height area, with space pixels between slots and around them and corners rounded by
 * corner pixels. createImage renders the collage outputScale times larger than on screen.
 */
@SuppressLint("ViewConstructor")
class FramePhotoLayout(context: Context, private val photoItemList: List<PhotoItem>) :
    FrameLayout(context) {

    private var viewWidth = 0
    private var viewHeight = 0
    private var outputScale = 1f
    private var space = 0f
    private var corner = 0f
    private val frameViews = ArrayList<FrameImageView>()

    fun build(viewWidth: Int, viewHeight: Int, outputScale: Float, space: Float, corner: Float) {
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        this.outputScale = outputScale
        removeAllViews()
        frameViews.clear()
        photoItemList.forEach { item ->
            val frameView = FrameImageView(context)
            frameViews.add(frameView)
            addView(frameView, LayoutParams(0, 0))
            if (!item.imagePath.isNullOrEmpty()) {
                Glide.with(context).load(item.imagePath).into(frameView)
            }
        }
        setSpace(space, corner)
    }

    fun setSpace(space: Float, corner: Float) {
        this.space = space
        this.corner = corner
        val half = space / 2
        val innerWidth = viewWidth - space
        val innerHeight = viewHeight - space
        photoItemList.forEachIndexed { index, item ->
            val frameView = frameViews.getOrNull(index) ?: return@forEachIndexed
            val left = half + item.bound.left * innerWidth + half
            val top = half + item.bound.top * innerHeight + half
            val right = half + item.bound.right * innerWidth - half
            val bottom = half + item.bound.bottom * innerHeight - half
            frameView.layoutParams = (frameView.layoutParams as LayoutParams).apply {
                width = (right - left).toInt().coerceAtLeast(0)
                height = (bottom - top).toInt().coerceAtLeast(0)
                leftMargin = left.toInt()
                topMargin = top.toInt()
            }
            frameView.corner = corner
        }
        requestLayout()
        invalidate()
    }

    /**
     * The collage drawn into a bitmap outputScale times the size of the built area; null before
     * build or when the bitmap does not fit in memory.
     */
    fun createImage(): Bitmap? {
        if (viewWidth <= 0 || viewHeight <= 0) return null
        return try {
            val image = Bitmap.createBitmap(
                (viewWidth * outputScale).toInt(), (viewHeight * outputScale).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(image)
            canvas.scale(outputScale, outputScale)
            draw(canvas)
            image
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * One photo slot: the photo fills it (centre-cropped) inside corners of the given radius.
     */
    private class FrameImageView(context: Context) : ImageView(context) {
        private val clip = Path()
        private val rect = RectF()
        var corner = 0f
            set(value) {
                field = value
                invalidate()
            }

        init {
            scaleType = ScaleType.CENTER_CROP
            setBackgroundColor(Color.LTGRAY)
        }

        override fun draw(canvas: Canvas) {
            if (corner <= 0f) {
                super.draw(canvas)
                return
            }
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clip.reset()
            clip.addRoundRect(rect, corner, corner, Path.Direction.CW)
            val save = canvas.save()
            canvas.clipPath(clip)
            super.draw(canvas)
            canvas.restoreToCount(save)
        }
    }
}
