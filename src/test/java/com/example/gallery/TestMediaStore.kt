package com.example.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The device's media store for tests (Robolectric has none): images and videos in one SQLite table
 * with the columns the app reads, each row's bytes in a file of its own, bucket named by the last
 * folder of RELATIVE_PATH. Registered under the "media" authority, so the app's own queries,
 * inserts and streams go through it.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media TEXT, title TEXT, _display_name TEXT," +
                " mime_type TEXT, _size INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER," +
                " relative_path TEXT, duration INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0, _data TEXT)"
        )
        return true
    }

    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val clauses = mutableListOf("media = ?")
        val values = mutableListOf(uri.pathSegments[1])
        if (uri.pathSegments.size > 3) { clauses += "_id = ?"; values += uri.lastPathSegment!! }
        if (selection != null) { clauses += "($selection)"; values += args.orEmpty() }
        return clauses.joinToString(" AND ") to values.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // Like a device's store with no thumbnail made: the thumbnail query (Glide's, for small images)
        // answers no row, and Glide then opens the image itself.
        if (uri.pathSegments.getOrNull(2) == "thumbnails") return MatrixCursor(projection.orEmpty())
        val (w, a) = where(uri, selection, args)
        return db.query("files", projection, w, a, null, null, order)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "media"
        val path = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: "DCIM/"
        val bucket = path.trimEnd('/').substringAfterLast('/')
        row.put("media", uri.pathSegments[1])
        if (!row.containsKey(MediaStore.MediaColumns.TITLE)) row.put(MediaStore.MediaColumns.TITLE, name.substringBeforeLast('.'))
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket)
        row.put(MediaStore.MediaColumns.BUCKET_ID, path.trimEnd('/').hashCode().toLong())
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.nanoTime())
        if (!row.containsKey("_data")) row.put("_data", File(context!!.filesDir, "media/${System.nanoTime()}-$name").path)
        val file = File(row.getAsString("_data")).also { it.parentFile!!.mkdirs() }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row)).also {
            // Robolectric's descriptors need java.io opened to reflection, so the row's bytes go
            // through the resolver's stream hooks instead of openFile.
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { FileInputStream(file) }
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.update("files", values, w, a)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.delete("files", w, a)
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        fun install() {
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A photo as a camera would leave it: a row under Pictures/[folder] and a small PNG of one colour. */
        fun addPhoto(context: Context, folder: String, name: String, color: Int = Color.RED): Uri {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/$folder/")
            })!!
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return uri
        }
    }
}
