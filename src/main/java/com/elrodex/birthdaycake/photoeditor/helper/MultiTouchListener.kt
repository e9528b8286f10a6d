package com.elrodex.birthdaycake.photoeditor.helper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Moves the touched view with one finger and, with two, pinch-scales it and (when
 * isRotateEnabled) turns it. The view's centre is kept inside parentView. onTouched runs when a
 * finger first goes down.
 */
class MultiTouchListener(
    private val parentView: View,
    private val isRotateEnabled: Boolean,
    private val onTouched: () -> Unit
) : View.OnTouchListener {

    private val points = FloatArray(4)
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var lastPointerCount = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onTouched()
                remember(view, event, -1)
            }
            // A finger coming or going starts a new gesture from the fingers left down.
            MotionEvent.ACTION_POINTER_DOWN -> remember(view, event, -1)
            MotionEvent.ACTION_POINTER_UP -> remember(view, event, event.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                // Read before the view moves: the event's points belong to its current place.
                val count = toParent(view, event, -1)
                if (count != lastPointerCount) {
                    keep(count)
                    return true
                }
                val (x, y) = focus(count)
                var translationX = view.translationX + x - lastX
                var translationY = view.translationY + y - lastY
                if (count >= 2) {
                    val span = span()
                    if (lastSpan > 0f && span > 0f) {
                        val scale = (view.scaleX * span / lastSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    if (isRotateEnabled) {
                        view.rotation = view.rotation + angle() - lastAngle
                    }
                }
                // The centre (left + width / 2 + translation) stays within the parent's bounds.
                translationX = translationX.coerceIn(
                    -(view.left + view.width / 2f), parentView.width - (view.left + view.width / 2f)
                )
                translationY = translationY.coerceIn(
                    -(view.top + view.height / 2f), parentView.height - (view.top + view.height / 2f)
                )
                view.translationX = translationX
                view.translationY = translationY
                keep(count)
            }
        }
        return true
    }

    private fun remember(view: View, event: MotionEvent, skipIndex: Int) {
        keep(toParent(view, event, skipIndex))
    }

    /** Keeps the points last read by toParent as the start of the next move. */
    private fun keep(count: Int) {
        lastPointerCount = count
        val (x, y) = focus(lastPointerCount)
        lastX = x
        lastY = y
        lastSpan = if (lastPointerCount >= 2) span() else 0f
        lastAngle = if (lastPointerCount >= 2) angle() else 0f
    }

    /**
     * Puts the first two pointers (other than skipIndex) into points, in the parent's
     * coordinates, which the view's own movement does not change. Returns how many it took.
     */
    private fun toParent(view: View, event: MotionEvent, skipIndex: Int): Int {
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex || count == 2) continue
            points[count * 2] = event.getX(i)
            points[count * 2 + 1] = event.getY(i)
            count++
        }
        view.matrix.mapPoints(points, 0, points, 0, count)
        for (i in 0 until count) {
            points[i * 2] += view.left
            points[i * 2 + 1] += view.top
        }
        return count
    }

    private fun focus(count: Int): Pair<Float, Float> =
        if (count >= 2) Pair((points[0] + points[2]) / 2, (points[1] + points[3]) / 2)
        else Pair(points[0], points[1])

    private fun span(): Float = hypot(points[2] - points[0], points[3] - points[1])

    private fun angle(): Float =
        Math.toDegrees(atan2(points[3] - points[1], points[2] - points[0]).toDouble()).toFloat()

    private companion object {
        const val MIN_SCALE = 0.3f
        const val MAX_SCALE = 10f
    }
}
