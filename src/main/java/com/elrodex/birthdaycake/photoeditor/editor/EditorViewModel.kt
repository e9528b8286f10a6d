/*
 * Holds the shared state of the cake-frame photo editor: the chosen frame, border, sticker, text
 * colours and typeface, filters, navigation requests, and the sticker views placed on the canvas.
 * Most selections live in MutableLiveData that is written with postValue, so any thread may set
 * them and observers see the value on a later main-thread pass. Matching setLast… methods copy the
 * current value into a plain field, using a default when nothing was posted. Building the object
 * runs fetchAllData, which starts loading fonts, filters, stickers, borders and frames. Saving
 * goes through saveImage or saveImageTemp, which hand the resulting Uri to a callback.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo
import com.elrodex.birthdaycake.myassets.repositories.models.EffectBody
import com.elrodex.birthdaycake.myassets.repositories.models.FilterEffectsItem
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elrodex.birthdaycake.myassets.R as AssetsR

/**
 * Hilt supplies the Application and the three repositories; the Application context is used for
 * every resource, asset, cache and MediaStore access below.
 */
@HiltViewModel
class EditorViewModel @Inject constructor(
    private val app: Application,
    private val networkCallRepo: NetworkCallRepo,
    private val localDataRepo: LocalDataRepo,
    private val dataStoreRepo: DataStoreRepo
) : AndroidViewModel(app) {
    /**
     * Only lastCakeFrameItem's initializer reads frame, and at that point frame is still null.
     */
    var frame: FrameBody? = null
    var text = ""
    var isFromHome = false
    var addPreviousWork = false
    var notInProgress = true
    var firstRun = true

    var bitmapPath = ""
    var editorType = ""
    var fileId = ""
    var imageFile: String? = null

    var state = ""
    var originalBitmap: Bitmap? = null
    var workingBitmap: Bitmap? = null
    var currentEffect: EffectBody? = null

    var lastActionNavigation: CakeFrameNav? = null
    // One-shot: TextFragment opens the type dialog when this is set, then clears it.
    var openTextScreen = false
    var dumpTextSticker = false
    var dumpSticker = false

    //Color
    val colorList = app.applicationContext.resources.getIntArray(R.array.colors).toList()

    //For Texting
    val fontList = ArrayList<Font>()
    val fontCategoryList = Constants.fontCategoryList

    //For the Border
    private val _border = MutableLiveData<StickerItem?>()
    val border: LiveData<StickerItem?> get() = _border
    /**
     * Placeholder StickerItem with both numeric arguments set to -1; setLastBorderItem falls back
     * to an equal placeholder when no border was posted.
     */
    var lastBorderItem = StickerItem(-1, "", "", "", -1, "", "", "", "", "")
    fun setBorderItem(value: StickerItem) {
        _border.postValue(value)
    }
    var borderItem: StickerItem?
        get() = _border.value
        /**
         * The JvmName is needed because this setter's default JVM signature,
         * setBorderItem(StickerItem), would clash with the setBorderItem function above.
         */
        @JvmName("postBorderItem") set(value) = _border.postValue(value)

    fun setLastBorderItem() {
        // postValue is asynchronous, so calling setBorderItem and then this method at once can
        // still capture the previous border.
        lastBorderItem = _border.value ?: StickerItem(-1, "", "", "", -1, "", "", "", "", "")
    }

    //For Text Sticker
    private val _textStickerView = MutableLiveData<StickerTextItem?>()
    val textStickerView: LiveData<StickerTextItem?> get() = _textStickerView
    fun setStickerTextView(value: StickerTextItem?) {
        _textStickerView.postValue(value)
    }

    private val _textBackgroundColor = MutableLiveData<Int?>()
    val textBackgroundColor: LiveData<Int?> get() = _textBackgroundColor
    fun setStickerTextBackgroundColor(value: Int) {
        _textBackgroundColor.postValue(value)
    }

    /**
     * Stays 0 until setLastTextBackgroundColor runs, and falls back to 0 when no background colour
     * was posted.
     */
    var lastTextBackgroundColor = 0
    fun setLastTextBackgroundColor() {
        lastTextBackgroundColor =
            _textBackgroundColor.value ?: 0
    }

    private val _textColor = MutableLiveData<Int?>()
    val textColor: LiveData<Int?> get() = _textColor
    fun setStickerTextColor(value: Int) {
        _textColor.postValue(value)
    }

    var lastTextColor = Color.BLACK
    fun setLastTextColor() {
        lastTextColor =
            _textColor.value ?: Color.BLACK
    }

    private val _textTypeface = MutableLiveData<Typeface?>()
    val textTypeface: LiveData<Typeface?> get() = _textTypeface
    fun setStickerTextTypeface(value: Typeface) {
        _textTypeface.postValue(value)
    }

    /**
     * Falls back to the platform "sans-serif-light" family, and setLastTextTypeface reuses the
     * same fallback.
     */
    var lastTextTypeface: Typeface =
        Typeface.create("sans-serif-light", Typeface.NORMAL)

    fun setLastTextTypeface() {
        lastTextTypeface = _textTypeface.value
            ?: Typeface.create("sans-serif-light", Typeface.NORMAL)
    }


    //For the Sticker
    private val _sticker = MutableLiveData<StickerItem?>()
    val sticker: LiveData<StickerItem?> get() = _sticker
    fun setStickerItem(value: StickerItem?) {
        _sticker.postValue(value)
    }

    var lastStickerItem = StickerItem(-1, "", "", "", -1, "", "", "", "", "")
    /**
     * Plain fields with no LiveData behind them; they are read and written only by callers outside
     * this class.
     */
    var lastSelectStickerCategory: Stickers? = null
    var lastSelectStickerCategoryPosition: Int? = null
    fun setLastStickerItem() {
        lastStickerItem = _sticker.value ?: StickerItem(-1, "", "", "", -1, "", "", "", "", "")
    }

    //For the Cake Frame
    private val _cakeFrame = MutableLiveData<FrameBody?>()
    val cakeFrame: LiveData<FrameBody?> get() = _cakeFrame
    fun setCakeFrameItem(value: FrameBody) {
        _cakeFrame.postValue(value)
    }

    /**
     * Starts null because frame is null when this initializer runs; setLastCakeFrameItem replaces
     * it with an empty FrameBody() rather than null when nothing was posted.
     */
    var lastCakeFrameItem: FrameBody? = frame
    fun setLastCakeFrameItem() {
        lastCakeFrameItem = _cakeFrame.value ?: FrameBody()
    }

    /**
     * The Boolean marks whether a view has been applied. For example, [(true,A),(false,B)] becomes
     * [(true,A)] after optimize, while apply turns it into [(true,A),(true,B)].
     */
    val textStickerViewList = ArrayList<Pair<Boolean, StickerTextView>>()
    fun optimizeTextStickerViewList() {
        val optimize = textStickerViewList.filter { it.first }
        textStickerViewList.clear()
        textStickerViewList.addAll(optimize)
    }

    fun applyTextStickerViewList() {
        val temp = textStickerViewList.map { it.second }
        textStickerViewList.clear()
        textStickerViewList.addAll(temp.map { Pair(true, it) })
    }

    /**
     * New views default to unapplied, so the next optimize call drops them unless apply runs first
     * or apply=true is passed.
     */
    fun addStickerTextView(stickerTextView: StickerTextView, apply: Boolean = false): Boolean {
        return textStickerViewList.add(Pair(apply, stickerTextView))
    }

    /**
     * Pair equality checks both the flag and the view, so removal is tried with each flag. Only
     * the first matching entry is removed, and true is returned if either attempt found one.
     */
    fun deleteStickerTextView(stickerView: StickerTextView): Boolean {
        return textStickerViewList.remove(Pair(false, stickerView)) ||
                textStickerViewList.remove(Pair(true, stickerView))
    }

    val imageStickerViewList = ArrayList<Pair<Boolean, StickerImageView>>()
    fun optimizeImageStickerViewList() {
        val optimize = imageStickerViewList.filter { it.first }
        imageStickerViewList.clear()
        imageStickerViewList.addAll(optimize)
    }

    fun applyImageStickerViewList() {
        val temp = imageStickerViewList.map { it.second }
        imageStickerViewList.clear()
        imageStickerViewList.addAll(temp.map { Pair(true, it) })
    }

    fun addStickerImageView(stickerImageView: StickerImageView, apply: Boolean = false): Boolean {
        return imageStickerViewList.add(Pair(apply, stickerImageView))
    }

    fun deleteStickerImageView(stickerView: StickerImageView): Boolean {
        return imageStickerViewList.remove(Pair(false, stickerView)) ||
                imageStickerViewList.remove(Pair(true, stickerView))
    }

    /**
     * Returns the repository's LiveData for stickers; the private overload below only starts the
     * request.
     */
    fun getAllStickers(): LiveData<Response<List<Stickers>>> {
        return networkCallRepo.getAllStickers()
    }

    /**
     * The launched call's return value is not used; only the Job is returned to the caller.
     */
    private fun getAllStickers(
        deviceId: String,
        deviceType: String
    ): Job {
        return viewModelScope.launch {
            networkCallRepo.getAllStickers(
                deviceId,
                deviceType
            )
        }
    }

    /**
     * Works like getAllStickers: this overload exposes the LiveData and the private one starts the
     * request.
     */
    fun getAllBorders(): LiveData<Response<List<Stickers>>> {
        return networkCallRepo.getAllBorders()
    }

    private fun getAllBorders(
        deviceId: String,
        deviceType: String
    ): Job {
        return viewModelScope.launch {
            networkCallRepo.getAllBorders(
                deviceId,
                deviceType
            )
        }
    }

    // Adds the fonts bundled in the given assets folder to fontList; false if the folder can't be read
    suspend fun getAllFonts(context: Context, path: String): Boolean {
        // Runs on the IO dispatcher. Each file name becomes a display name taken from the text
        // before its first dot, with underscores turned into spaces, so "Great_Vibes.ttf" gives
        // "Great Vibes". Entries are appended, so a second call adds duplicates.
        return withContext(Dispatchers.IO) {
            try {
                context.assets.list(path)?.forEach { fileName ->
                    fontList.add(Font(path, fileName.split(".")[0].replace("_", " "), fileName))
                }
                true
            } catch (e: IOException) {
                false
            }
        }
    }

    /**
     * Starts at null, and resetVariables posts null again.
     */
    private val _actionNavigate = MutableLiveData<CakeFrameNav?>(null)
    val actionNavigate: LiveData<CakeFrameNav?> get() = _actionNavigate
    fun setActionNavigation(nav: CakeFrameNav?) {
        _actionNavigate.postValue(nav)
    }
    var actionNavigation: CakeFrameNav?
        get() = _actionNavigate.value
        /**
         * Same JvmName reason as borderItem: this avoids a clash with setActionNavigation's JVM
         * signature.
         */
        @JvmName("postActionNavigation") set(value) = setActionNavigation(value)

    private val _actionProCall = MutableLiveData<CakeFrameNav?>(null)
    val actionProCall: LiveData<CakeFrameNav?> get() = _actionProCall
    fun setActionProCall(nav: CakeFrameNav?) {
        _actionProCall.postValue(nav)
    }

    /**
     * Starts false; only setFrameLoaded changes it.
     */
    private var _frameLoaded: MutableLiveData<Boolean?> = MutableLiveData(false)
    var frameLoaded: LiveData<Boolean?> = _frameLoaded
    fun setFrameLoaded(value: Boolean) {
        _frameLoaded.postValue(value)
    }

    private val _filterBitmap = MutableLiveData<Bitmap>()
    val filterBitmap: LiveData<Bitmap> get() = _filterBitmap
    fun setFilter(bitmap: Bitmap) {
        _filterBitmap.postValue(bitmap)
    }
    var filter: Bitmap?
        get() = _filterBitmap.value
        /**
         * The JvmName avoids a clash with setFilter(Bitmap).
         */
        @JvmName("postFilter") set(value) = _filterBitmap.postValue(value)

    // The cake frame as drawn at the size of the frame view, once it has been loaded.
    var cakeFrameBitmap: Bitmap? = null
    fun setLastCakeFrameBitmap(bitmap: Bitmap) {
        cakeFrameBitmap = bitmap
    }

    /**
     * Appends five groups after the asset fonts. Each group starts with a header Font whose name
     * and file are both the category name, followed by one Font per entry of that category's
     * string array, with empty path and file arguments.
     */
    private fun getOnlineFontsList(context: Context) {
        fontList.add(Font("", "Curly", "Curly"))
        context.resources.getStringArray(AssetsR.array.Curly).toList().forEach {
            fontList.add(Font("", it, ""))
        }

        fontList.add(Font("", "Fancy", "Fancy"))
        context.resources.getStringArray(AssetsR.array.Fancy).toList().forEach {
            fontList.add(Font("", it, ""))
        }

        fontList.add(Font("", "Stylish", "Stylish"))
        context.resources.getStringArray(AssetsR.array.Stylish).toList().forEach {
            fontList.add(Font("", it, ""))
        }

        fontList.add(Font("", "Modern", "Modern"))
        context.resources.getStringArray(AssetsR.array.Modern).toList().forEach {
            fontList.add(Font("", it, ""))
        }

        fontList.add(Font("", "Cappy", "Cappy"))
        context.resources.getStringArray(AssetsR.array.Cappy).toList().forEach {
            fontList.add(Font("", it, ""))
        }
    }


    /**
     * saveCompleted runs from invokeOnCompletion, after the launched save has finished, with the
     * MediaStore Uri it produced, or null when the save failed.
     */
    fun saveImage(bitmap: Bitmap, childFolderName: String, saveCompleted: (Uri?) -> Unit) {
        try {
            // The coroutine writes uri and the completion handler reads it, so the handler sees
            // null if saveImages threw or if the job was cancelled before finishing.
            var uri: Uri? = null
            viewModelScope.launch {
                uri = try {
                    saveImages(app.applicationContext, bitmap, childFolderName = childFolderName)
                } catch (e: Exception) {
                    null
                }
            }.invokeOnCompletion {
                saveCompleted(uri)
            }
        } catch (ex: Exception) {
        }
    }


    /**
     * Makes a new bitmap with the source's size and config, draws the source, then places the
     * watermark 10 px in from the bottom-right corner. For example, a 1000×800 source and a
     * 200×100 watermark put the watermark at (790, 690).
     */
    fun mark(src: Bitmap, watermark: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(src.width, src.height, src.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawBitmap(
            watermark,
            (canvas.width - watermark.width - 10).toFloat(),
            (canvas.height - watermark.height - 10).toFloat(),
            null
        )
        return result
    }

    /**
     * The callback runs once the launched coroutine completes and receives the file Uri of the
     * cached PNG, or null when writing it failed.
     */
    fun saveImageTemp(bitmap: Bitmap, saveCompleted: (Uri?) -> Unit) {
        // Only IOException becomes a null Uri here, and the callback runs from invokeOnCompletion
        // after the launch finishes.
        var uri: Uri? = null
        viewModelScope.launch {
            uri = try {
                saveImagesTemp(app.applicationContext, bitmap)
            } catch (e: IOException) {
                null
            }
        }.invokeOnCompletion {
            saveCompleted(uri)
        }
    }

    /**
     * The default title is the current epoch time in whole seconds. imageExtension only fills the
     * MIME_TYPE column, because compression below is always JPEG at quality 100.
     */
    @Throws(Exception::class)
    suspend fun saveImages(
        context: Context,
        bitmap: Bitmap,
        imageTitle: String = (Date().time / 1000).toString(),
        imageExtension: String = "image/jpeg",
        appName: String = "PhotoOnCake",
        childFolderName: String
    ): Uri {
        return withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, imageTitle)
                put(MediaStore.Images.Media.DISPLAY_NAME, imageTitle)
                put(MediaStore.Images.Media.MIME_TYPE, imageExtension)
                // RELATIVE_PATH exists only from Android Q onwards, so on older versions appName
                // and childFolderName have no effect and MediaStore picks the location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/$appName/$childFolderName"
                    )
                }
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create MediaStore record")
            // use closes the stream after compress. A null stream makes the elvis branch throw,
            // which reaches the caller as an exception.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                ?: throw IOException("Failed to open output stream")
            uri
        }
    }

    @Throws(IOException::class)
    suspend fun saveImagesTemp(context: Context, bitmap: Bitmap): Uri {
        return withContext(Dispatchers.IO) {
            // The file name is fixed, so each call overwrites the previous cached image, and the
            // returned Uri uses the file scheme.
            val file = File(context.cacheDir, "temp_image.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
    }

    /**
     * Converts the DataStore flow to LiveData, so the flag is read only while the LiveData has
     * active observers.
     */
    val showInfoDialog: LiveData<Boolean> = dataStoreRepo.readCakeFrameEditorDialogRun().asLiveData()

    /**
     * Writes the DataStore flag that showInfoDialog reads; the returned Job is the launch.
     */
    fun dismissInfoDialog() = viewModelScope.launch {
        dataStoreRepo.writeCakeFrameEditorDialogRun()
    }

    fun resetVariables() {
        // Calling onCleared here only runs the override below, which logs. Fields other than the
        // three reset below keep their values.
        onCleared()
        addPreviousWork = false
        firstRun = true
        _actionNavigate.postValue(null)
    }

    fun alpha(progress: Int): Int {
        // Maps a 0–100 progress value onto 1–254 without clamping. For example, 0 gives 1, 50
        // gives 127 (126.5+1 truncated), 100 gives 254, and 200 gives 507.
        return (progress / 100f * 253 + 1).toInt()
    }


    val filters = ArrayList<FilterEffectsItem>()
    /**
     * Taken straight from the repository; getOnlineFilters starts the request that feeds it.
     */
    val onlineFilters = networkCallRepo.filterEffect
    private val _offlineFilters = MutableLiveData<Response<List<FilterEffectsItem>>>()
    val offlineFilters: LiveData<Response<List<FilterEffectsItem>>>
        get() = _offlineFilters

    /**
     * This block comes after the declarations that fetchAllData touches, including _offlineFilters
     * and fontList. The IO coroutines it starts may run before construction ends, so those fields
     * must already be initialized.
     */
    init {
        Log.e("Tamsin", "initEditorViewModel")
        fetchAllData()
    }

    private fun getOnlineFilters(): Job {
        return viewModelScope.launch {
            networkCallRepo.getFilterEffect(
                "filter"
            )
        }
    }

    private fun getOfflineFilters(context: Context) {
        // Loading is posted first, so observers see it before the Success or Error result.
        _offlineFilters.postValue(Response.Loading())
        val gson = Gson()
        val type = object : TypeToken<List<FilterEffectsItem>>() {}.type
        val json = context.resources.openRawResource(AssetsR.raw.offline_filter)
            .bufferedReader().use { it.readText() }
        // Only the Gson parse sits in the try; a parse failure posts Response.Error with the
        // message text, which reads "null" when the exception has no message.
        try {
            _offlineFilters.postValue(
                Response.Success(
                    gson.fromJson(
                        json,
                        type
                    )
                )
            )
        } catch (e: Exception) {
            _offlineFilters.postValue(Response.Error(e.message.toString()))
        }
    }


    fun getAllFrame() = networkCallRepo.getAllFrame()


    /**
     * Defaults to the "cakeFrames" category; the repository call's result is not returned, only
     * the Job.
     */
    fun getOnlineFrames(category: String = "cakeFrames") = viewModelScope.launch {
        networkCallRepo.getAllFrames(category)
    }

    fun getFrames() = localDataRepo.frames

    private fun getOfflineFrames() = viewModelScope.launch {
        localDataRepo.getFrames()
    }

    fun getStickers() = localDataRepo.stickers

    private fun getOfflineStickers() = viewModelScope.launch {
        localDataRepo.getStickers()
    }

    fun getBorders() = localDataRepo.borders

    private fun getOfflineBorders() = viewModelScope.launch {
        Log.e("Tamsin", "EditorViewModel getOfflineBorders")
        localDataRepo.getBorders()
    }


    /**
     * The font loaders share one coroutine, so the asset fonts are added before the grouped font
     * lists. They and the offline filters run in standalone IO scopes not tied to viewModelScope.
     * Network and local loads use viewModelScope, and sticker and border requests pass "1" for
     * both device arguments.
     */
    private fun fetchAllData() {
        Log.e("Tamsin", "fetchData")
        CoroutineScope(Dispatchers.IO).launch {
            getAllFonts(app.applicationContext, "fonts")
            getOnlineFontsList(app.applicationContext)
        }
        getOnlineFilters()
        CoroutineScope(Dispatchers.IO).launch {
            getOfflineFilters(app.applicationContext)
        }
        getAllStickers("1", "1")// call a function to get Sticker
        getAllBorders("1", "1")// call a function to get Border

        //FetchAllOfflineData
        getOfflineFrames()
        getOfflineStickers()
        getOfflineBorders()


    }


    /**
     * Runs when the owner clears the view model, and also directly from resetVariables.
     */
    override fun onCleared() {
        super.onCleared()
        Log.e("Tamsin", "EditorViewModel Cleared")
    }
}
