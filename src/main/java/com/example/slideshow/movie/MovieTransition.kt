package com.example.slideshow.movie

import kotlin.math.abs
import kotlin.math.min

/**
 * The transitions of the slideshow editor ("transfer" in its layouts). blend() draws the frame that
 * lies progress (0..1) of the way from one photo to the next into out.
 */
enum class MovieTransition(val title: String) {
    FADE("Fade"),
    SLIDE("Slide"),
    PUSH_UP("Push Up"),
    WINDOW("Window"),
    ZOOM("Zoom"),
    WIPE("Wipe");

    fun blend(from: IntArray, to: IntArray, progress: Float, width: Int, height: Int, out: IntArray) {
        val p = progress.coerceIn(0f, 1f)
        when (this) {
            FADE -> for (i in out.indices) out[i] = mix(from[i], to[i], p)

            SLIDE -> {
                // The outgoing photo moves off to the left while the next one follows it in.
                val shift = (p * width).toInt()
                for (y in 0 until height) {
                    val row = y * width
                    for (x in 0 until width) {
                        val sx = x + shift
                        out[row + x] = if (sx < width) from[row + sx] else to[row + sx - width]
                    }
                }
            }

            PUSH_UP -> {
                val shift = (p * height).toInt()
                for (y in 0 until height) {
                    val sy = y + shift
                    if (sy < height) from.copyInto(out, y * width, sy * width, sy * width + width)
                    else to.copyInto(out, y * width, (sy - height) * width, (sy - height) * width + width)
                }
            }

            WINDOW -> {
                // The next photo shows through a window that opens from the centre.
                val halfW = p * width / 2f
                val halfH = p * height / 2f
                for (y in 0 until height) {
                    val inY = abs(y - height / 2f) <= halfH
                    for (x in 0 until width) {
                        val i = y * width + x
                        out[i] = if (inY && abs(x - width / 2f) <= halfW) to[i] else from[i]
                    }
                }
            }

            ZOOM -> {
                // The outgoing photo grows by up to half its size while the next one fades in.
                val scale = 1f + p / 2f
                for (y in 0 until height) {
                    val sy = min(height - 1, (height / 2f + (y - height / 2f) / scale).toInt())
                    for (x in 0 until width) {
                        val sx = min(width - 1, (width / 2f + (x - width / 2f) / scale).toInt())
                        val i = y * width + x
                        out[i] = mix(from[sy * width + sx], to[i], p)
                    }
                }
            }

            WIPE -> {
                val edge = (p * width).toInt()
                for (y in 0 until height) {
                    val row = y * width
                    for (x in 0 until width) out[row + x] = if (x < edge) to[row + x] else from[row + x]
                }
            }
        }
    }

    companion object {
        private fun mix(a: Int, b: Int, p: Float): Int {
            val q = 1f - p
            val r = ((a shr 16 and 0xff) * q + (b shr 16 and 0xff) * p).toInt()
            val g = ((a shr 8 and 0xff) * q + (b shr 8 and 0xff) * p).toInt()
            val bl = ((a and 0xff) * q + (b and 0xff) * p).toInt()
            return 0xff000000.toInt() or (r shl 16) or (g shl 8) or bl
        }
    }
}
