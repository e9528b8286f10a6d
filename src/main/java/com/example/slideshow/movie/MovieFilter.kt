/*
 * Pixel filters for slideshow frames: apply() picks a routine per constant and rewrites the ARGB
 * array in place. Five constants share colorMatrix(); kuwahara builds summed-area tables and then
 * a second pass, snow runs a matrix and then stamps seeded discs, and cameo reads a luminance
 * array taken up front. No state survives a call, so equal input gives equal output.
 */
package com.example.slideshow.movie

import androidx.annotation.DrawableRes
import com.example.slideshow.R
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * The filters of the slideshow editor, in the order of R.array.movies (their titles), each with its
 * thumbnail. apply() works in place on ARGB pixels of a width x height frame.
 */
enum class MovieFilter(@param:DrawableRes val thumbnail: Int) {
    NONE(R.drawable.filter_default),
    GRAY(R.drawable.gray),
    KUWAHARA(R.drawable.kuwahara),
    SNOW(R.drawable.snow),
    CAMEO(R.drawable.cameo),
    LUT1(R.drawable.l1),
    LUT2(R.drawable.l2),
    LUT3(R.drawable.l3),
    LUT4(R.drawable.l4),
    LUT5(R.drawable.l5);

    /**
     * pixels is row-major with width*height entries; kuwahara, snow and cameo index it by
     * y*width+x, while colorMatrix walks the whole array whatever the size.
     */
    fun apply(pixels: IntArray, width: Int, height: Int) {
        when (this) {
            NONE -> {}
            GRAY -> colorMatrix(pixels, GRAY_MATRIX)
            KUWAHARA -> kuwahara(pixels, width, height, 3)
            SNOW -> snow(pixels, width, height)
            CAMEO -> cameo(pixels, width, height)
            LUT1 -> colorMatrix(pixels, WARM_MATRIX)
            LUT2 -> colorMatrix(pixels, COOL_MATRIX)
            LUT3 -> colorMatrix(pixels, SEPIA_MATRIX)
            LUT4 -> colorMatrix(pixels, CONTRAST_MATRIX)
            LUT5 -> colorMatrix(pixels, FADED_MATRIX)
        }
    }

    companion object {
        // Rows r, g, b of a 3x4 matrix: the three input channels and an offset.
        private val GRAY_MATRIX = floatArrayOf(
            0.299f, 0.587f, 0.114f, 0f,
            0.299f, 0.587f, 0.114f, 0f,
            0.299f, 0.587f, 0.114f, 0f
        )
        /**
         * Warm: mid grey 128 becomes (152, 134, 108).
         */
        private val WARM_MATRIX = floatArrayOf(
            1.1f, 0f, 0f, 12f,
            0f, 1.02f, 0f, 4f,
            0f, 0f, 0.85f, 0f
        )
        /**
         * Cool: mid grey 128 becomes (112, 132, 157).
         */
        private val COOL_MATRIX = floatArrayOf(
            0.88f, 0f, 0f, 0f,
            0f, 1f, 0f, 4f,
            0f, 0f, 1.12f, 14f
        )
        /**
         * Sepia: white becomes (255, 255, 238) after clamping.
         */
        private val SEPIA_MATRIX = floatArrayOf(
            0.393f, 0.769f, 0.189f, 0f,
            0.349f, 0.686f, 0.168f, 0f,
            0.272f, 0.534f, 0.131f, 0f
        )
        /**
         * Each row sums to 1.3 with offset -38, so grey 128 stays 128 while 200 becomes 222 and 50
         * becomes 27.
         */
        private val CONTRAST_MATRIX = floatArrayOf(
            1.45f, -0.1f, -0.05f, -38f,
            -0.05f, 1.4f, -0.05f, -38f,
            -0.05f, -0.1f, 1.45f, -38f
        )
        /**
         * Faded: black lifts to (45, 45, 50), grey 128 to (147, 147, 146).
         */
        private val FADED_MATRIX = floatArrayOf(
            0.65f, 0.1f, 0.05f, 45f,
            0.05f, 0.7f, 0.05f, 45f,
            0.05f, 0.1f, 0.6f, 50f
        )

        /**
         * toInt truncates toward zero before clamping: 344.5 gives 255, 12.9 gives 12, -3.7 gives
         * 0.
         */
        private fun clamp(v: Float): Int = min(255, max(0, v.toInt()))

        private fun luminance(c: Int): Int =
            ((c shr 16 and 0xff) * 299 + (c shr 8 and 0xff) * 587 + (c and 0xff) * 114) / 1000

        private fun colorMatrix(pixels: IntArray, m: FloatArray) {
            for (i in pixels.indices) {
                val c = pixels[i]
                val r = (c shr 16 and 0xff).toFloat()
                val g = (c shr 8 and 0xff).toFloat()
                val b = (c and 0xff).toFloat()
                val nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3])
                val ng = clamp(m[4] * r + m[5] * g + m[6] * b + m[7])
                val nb = clamp(m[8] * r + m[9] * g + m[10] * b + m[11])
                pixels[i] = (c and 0xff000000.toInt()) or (nr shl 16) or (ng shl 8) or nb
            }
        }

        /**
         * Kuwahara smoothing: each pixel takes the mean colour of the least varied of the four
         * (radius + 1)-square regions that meet at it, which flattens areas and keeps edges.
         * Summed-area tables make each region an O(1) lookup.
         */
        private fun kuwahara(pixels: IntArray, width: Int, height: Int, radius: Int) {
            // An extra zero row and column at top and left let area() read x0 = 0 or y0 = 0
            // without a bounds check.
            val stride = width + 1
            val sumR = LongArray(stride * (height + 1))
            val sumG = LongArray(sumR.size)
            val sumB = LongArray(sumR.size)
            val sumL = LongArray(sumR.size)
            val sumL2 = LongArray(sumR.size)
            for (y in 0 until height) {
                // Each cell is this row's running sum up to x plus the cell above, i.e. the total
                // of the rectangle (0,0) to (x,y).
                var rowR = 0L; var rowG = 0L; var rowB = 0L; var rowL = 0L; var rowL2 = 0L
                for (x in 0 until width) {
                    val c = pixels[y * width + x]
                    val l = luminance(c).toLong()
                    rowR += c shr 16 and 0xff; rowG += c shr 8 and 0xff; rowB += c and 0xff
                    rowL += l; rowL2 += l * l
                    val i = (y + 1) * stride + x + 1
                    val up = y * stride + x + 1
                    sumR[i] = sumR[up] + rowR; sumG[i] = sumG[up] + rowG; sumB[i] = sumB[up] + rowB
                    sumL[i] = sumL[up] + rowL; sumL2[i] = sumL2[up] + rowL2
                }
            }
            fun area(t: LongArray, x0: Int, y0: Int, x1: Int, y1: Int): Long =
                t[(y1 + 1) * stride + x1 + 1] - t[y0 * stride + x1 + 1] - t[(y1 + 1) * stride + x0] + t[y0 * stride + x0]

            val out = IntArray(pixels.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    var best = Double.MAX_VALUE
                    var color = pixels[y * width + x]
                    // q 0 to 3 are the upper-left, upper-right, lower-left and lower-right
                    // squares, all sharing the centre pixel and clipped at the frame edges, so n
                    // shrinks there.
                    for (q in 0 until 4) {
                        val x0 = max(0, if (q % 2 == 0) x - radius else x)
                        val x1 = min(width - 1, if (q % 2 == 0) x else x + radius)
                        val y0 = max(0, if (q < 2) y - radius else y)
                        val y1 = min(height - 1, if (q < 2) y else y + radius)
                        val n = ((x1 - x0 + 1) * (y1 - y0 + 1)).toLong()
                        val l = area(sumL, x0, y0, x1, y1)
                        // Variance is (n·Σl² − (Σl)²)/n²; the strict test keeps the earlier
                        // quadrant on ties. At corner (0,0) the upper-left region is the pixel
                        // alone, variance 0, so it keeps its own colour.
                        val variance = (area(sumL2, x0, y0, x1, y1) * n - l * l).toDouble() / (n * n)
                        if (variance < best) {
                            best = variance
                            val r = (area(sumR, x0, y0, x1, y1) / n).toInt()
                            val g = (area(sumG, x0, y0, x1, y1) / n).toInt()
                            val b = (area(sumB, x0, y0, x1, y1) / n).toInt()
                            color = (pixels[y * width + x] and 0xff000000.toInt()) or (r shl 16) or (g shl 8) or b
                        }
                    }
                    out[y * width + x] = color
                }
            }
            out.copyInto(pixels)
        }

        /**
         * A cold, brighter picture with white flakes; the flakes come from a fixed seed so every
         * photo and every save gets the same snowfall.
         */
        private fun snow(pixels: IntArray, width: Int, height: Int) {
            // Brightening blue tint first: grey 128 becomes (135, 146, 163).
            colorMatrix(pixels, floatArrayOf(
                0.9f, 0f, 0f, 20f,
                0f, 0.95f, 0f, 25f,
                0f, 0f, 1f, 35f
            ))
            val random = Random(7)
            // One flake per 700 pixels, e.g. 1400 on a 1400x700 frame; each is a filled disc of
            // radius 1 to 3, clipped at the edges.
            repeat(width * height / 700) {
                val cx = random.nextInt(width)
                val cy = random.nextInt(height)
                val r = 1 + random.nextInt(3)
                for (y in max(0, cy - r)..min(height - 1, cy + r)) {
                    for (x in max(0, cx - r)..min(width - 1, cx + r)) {
                        if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                            pixels[y * width + x] = 0xffffffff.toInt()
                        }
                    }
                }
            }
        }

        /**
         * Relief in a warm ivory tone, like a carved cameo: the brightness step from the upper-left
         * neighbour, around mid grey.
         */
        private fun cameo(pixels: IntArray, width: Int, height: Int) {
            // Taken up front because the loop overwrites pixels that later ones read as their
            // upper-left neighbour.
            val lum = IntArray(pixels.size) { luminance(pixels[it]) }
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val i = y * width + x
                    // The top row and left column compare with themselves, so they get v = 150 and
                    // colour (180, 162, 140).
                    val prev = if (x > 0 && y > 0) lum[i - width - 1] else lum[i]
                    // Doubled step around 150: luminance 100 against 60 gives 230, so (255, 242,
                    // 220).
                    val v = min(255, max(0, 150 + 2 * (lum[i] - prev)))
                    val r = min(255, v + 30)
                    val g = min(255, v + 12)
                    val b = max(0, v - 10)
                    pixels[i] = (pixels[i] and 0xff000000.toInt()) or (r shl 16) or (g shl 8) or b
                }
            }
        }
    }
}
