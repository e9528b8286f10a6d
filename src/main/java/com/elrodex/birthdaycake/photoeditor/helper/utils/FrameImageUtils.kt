package com.elrodex.birthdaycake.photoeditor.helper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.elrodex.birthdaycake.photoeditor.helper.model.PhotoItem
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The collage templates: for every photo count from MIN_PHOTOS to MAX_PHOTOS, the layouts made of
 * rows (or columns) of equal photo slots, up to MAX_LINES lines of up to MAX_PER_LINE slots each.
 * Each template's preview is drawn from its own slots into the app's cache.
 */
object FrameImageUtils {
    private const val MIN_PHOTOS = 2
    private const val MAX_PHOTOS = 10
    private const val MAX_LINES = 4
    private const val MAX_PER_LINE = 4
    private const val MAX_TEMPLATES_PER_COUNT = 12
    private const val PREVIEW_SIZE = 240
    private const val PREVIEW_FOLDER = "collage_templates"

    suspend fun loadFrameImages(context: Context, callback: (List<TemplateItem>) -> Unit) {
        val templates = withContext(Dispatchers.IO) {
            val folder = File(context.cacheDir, PREVIEW_FOLDER).apply { mkdirs() }
            val list = ArrayList<TemplateItem>()
            for (count in MIN_PHOTOS..MAX_PHOTOS) {
                layoutsFor(count).forEachIndexed { index, bounds ->
                    val preview = File(folder, "collage_${count}_${index + 1}.png")
                    if (!preview.exists()) drawPreview(bounds, preview)
                    list.add(TemplateItem(
                        preview.absolutePath,
                        bounds.mapIndexed { slot, bound -> PhotoItem(slot, bound) }
                    ))
                }
            }
            list
        }
        callback(templates)
    }

    /**
     * Slot rectangles (fractions of the collage) of each layout with count slots: every split of
     * count into ordered lines, laid out as rows and as columns, without repeats.
     */
    private fun layoutsFor(count: Int): List<List<RectF>> {
        val layouts = ArrayList<List<RectF>>()
        for (lines in splits(count)) {
            for (asRows in listOf(true, false)) {
                val bounds = ArrayList<RectF>()
                lines.forEachIndexed { line, slots ->
                    val lineStart = line.toFloat() / lines.size
                    val lineEnd = (line + 1).toFloat() / lines.size
                    for (slot in 0 until slots) {
                        val start = slot.toFloat() / slots
                        val end = (slot + 1).toFloat() / slots
                        bounds.add(
                            if (asRows) RectF(start, lineStart, end, lineEnd)
                            else RectF(lineStart, start, lineEnd, end)
                        )
                    }
                }
                if (layouts.none { it == bounds }) layouts.add(bounds)
            }
        }
        return layouts.take(MAX_TEMPLATES_PER_COUNT)
    }

    /**
     * The ordered splits of count into at most MAX_LINES parts of 1..MAX_PER_LINE, the most even
     * first and, among those, the nearest to a square grid: 4 gives [2, 2], [4], [1, 1, 1, 1], …
     */
    private fun splits(count: Int): List<List<Int>> {
        val result = ArrayList<List<Int>>()
        fun build(rest: Int, current: List<Int>) {
            if (rest == 0) {
                result.add(current)
                return
            }
            if (current.size == MAX_LINES) return
            for (part in 1..minOf(MAX_PER_LINE, rest)) build(rest - part, current + part)
        }
        build(count, emptyList())
        return result.sortedWith(
            compareBy<List<Int>>({ it.max() - it.min() }, { abs(it.size - sqrt(count.toDouble())) })
        )
    }

    private fun drawPreview(bounds: List<RectF>, file: File) {
        val bitmap = Bitmap.createBitmap(PREVIEW_SIZE, PREVIEW_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x9E, 0x9E, 0xB8) }
        val gap = PREVIEW_SIZE * 0.02f
        val inner = PREVIEW_SIZE - 2 * gap
        for (bound in bounds) {
            val rect = RectF(
                gap + bound.left * inner + gap / 2, gap + bound.top * inner + gap / 2,
                gap + bound.right * inner - gap / 2, gap + bound.bottom * inner - gap / 2
            )
            canvas.drawRoundRect(rect, gap, gap, paint)
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
    }
}
