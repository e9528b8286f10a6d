/*
 * Holds the editing state of a collage screen: spacing, corner and background tools, the chosen
 * template, sticker views, text styling and the font list. UI-facing values are LiveData backed by
 * private MutableLiveData that setters update with postValue, and the setLast methods copy the
 * current LiveData value into plain fields. Sticker views sit in lists of pairs whose Boolean
 * marks an entry as applied: apply methods set every flag to true and optimize methods drop
 * unflagged entries. Creation starts font loading on an IO thread plus remote and local sticker
 * fetches, whose results arrive through repository LiveData. Saving runs in viewModelScope and
 * hands the resulting Uri to a callback once the coroutine ends.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gallery.models.File
import com.example.gallery.repositories.GalleryRepo
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the three repositories; the Application from AndroidViewModel provides the context
 * used for resources, assets and saving.
 */
@HiltViewModel
class CollageViewModel @Inject constructor(
    private val localDataRepo: LocalDataRepo,
    private val networkCallRepo: NetworkCallRepo,
    private val galleryRepo: GalleryRepo,
    application: Application
) : AndroidViewModel(application) {

    var text = ""

    var notInProgress: Boolean = true
    var openTextScreen: Boolean = true

    /**
     * Layout ratio codes; mLayoutRatio starts as RATIO_SQUARE (0).
     */
    val RATIO_GOLDEN = 2
    val RATIO_SQUARE = 0
    var mLayoutRatio = RATIO_SQUARE

    /**
     * These are vars starting at 0, and mSpace copies DEFAULT_SPACE only once, at construction; a
     * later DEFAULT_SPACE value reaches mSpace only through resetAllTools.
     */
    var DEFAULT_SPACE: Float = 0f
    var MAX_SPACE: Float = 0f

    var MAX_CORNER: Float = 0f
    var mCorner: Float = 0f

    var mSpace: Float = DEFAULT_SPACE

    var mOutputScale: Float = 1f

    var mBackgroundColor: Int = Color.WHITE

    val MAX_SPACE_PROGRESS = 300f
    val MAX_CORNER_PROGRESS = 200f

    val mSelectedPhotoPaths = ArrayList<String>()

    var backgroundImageBitmap: Bitmap? = null

    /**
     * Starts null; setLastBackground copies whatever value this holds at that moment into
     * lastBackground.
     */
    private val _background = MutableLiveData<Drawable?>(null)
    val background: LiveData<Drawable?> get() = _background

    private val _borderWidth = MutableLiveData<Int>(0)
    val borderWidth: LiveData<Int> get() = _borderWidth

    private val _borderRadius = MutableLiveData<Int>(0)
    val borderRadius: LiveData<Int> get() = _borderRadius

    /**
     * Has no initial value, so templateItem.value is null until a post is delivered;
     * selectedTemplateItem and lastTemplateItem are plain fields that onCleared sets back to null
     * and 0.
     */
    private val _templateItem = MutableLiveData<TemplateItem?>()
    val templateItem: LiveData<TemplateItem?> get() = _templateItem
    var selectedTemplateItem: TemplateItem? = null
    var lastTemplateItem: Int = 0

    private val _sticker = MutableLiveData<StickerItem>()
    val sticker: LiveData<StickerItem> get() = _sticker

    var addStickers: Boolean = false
    /**
     * A sentinel with id -1 and empty strings for "no sticker"; setLastStickerItem and onCleared
     * build the same one.
     */
    var lastStickerItem = StickerItem(-1, "", "", "", -1, "", "", "", "", "")

    /**
     * The Boolean is true once a view is applied; optimize keeps only true entries. The same view
     * may appear more than once.
     */
    val textStickerViewList: ArrayList<Pair<Boolean, StickerTextView>> = arrayListOf()
    val imageStickerViewList: ArrayList<Pair<Boolean, StickerImageView>> = arrayListOf()


    private val _textStickerView = MutableLiveData<StickerTextItem>()
    val textStickerView: LiveData<StickerTextItem> get() = _textStickerView

    private val _textColor = MutableLiveData<Int>()
    val textColor: LiveData<Int> get() = _textColor
    /**
     * Fallbacks match setLastTextColor, setLastTextBackgroundColor and setLastTextTypeface, which
     * use them when no value was posted.
     */
    var lastTextColor = Color.BLACK

    private val _textBackgroundColor = MutableLiveData<Int>()
    val textBackgroundColor: LiveData<Int> get() = _textBackgroundColor
    var lastTextBackgroundColor = 0

    private val _textTypeface = MutableLiveData<Typeface>()
    val textTypeface: LiveData<Typeface> get() = _textTypeface
    var lastTextTypeface: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

    var lastBackground: Drawable? = null

    var lastSelectStickerCategory: Stickers? = null

    /**
     * The watermark flag that the editor, the save path and the tools all read: myassets
     * Constants.removedWaterMark (which stays true while pro).
     */
    var removedWaterMark: Boolean
        get() = Constants.removedWaterMark
        set(value) {
            Constants.removedWaterMark = value
        }

    /**
     * Diamonds held; one spares a saved collage its watermark. Starts from the stored count.
     */
    val diamondCount = MutableLiveData(com.example.inapp.helpers.Constants.getDiamondCount(application))

    val selectedImages = ArrayList<File>()

    /**
     * Read once from the colors resource array when the model is built.
     */
    val colorList = getApplication<Application>().applicationContext.resources.getIntArray(com.elrodex.birthdaycake.photoeditor.R.array.colors).toList()

    val fontCategoryList = Constants.fontCategoryList

    /**
     * Filled on an IO thread from init: asset fonts first, then each online category header
     * followed by its names.
     */
    val fontList = ArrayList<Font>()

    /**
     * Both event streams start null; posting null or onCleared clears a pending event.
     */
    private val _actionNavigate = MutableLiveData<TextNav?>(null)
    val actionNavigate: LiveData<TextNav?> get() = _actionNavigate

    private val _actionProCall = MutableLiveData<CakeFrameNav?>(null)
    val actionProCall: LiveData<CakeFrameNav?> get() = _actionProCall

    /**
     * Font loading runs in its own CoroutineScope rather than viewModelScope, so it is not tied to
     * this model's scope. Both sticker calls take the two-argument private overload, which starts
     * the fetch; results come back through getAllStickers() and getStickers().
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            getAllFonts(getApplication<Application>().applicationContext, "fonts")
            getOnlineFontsList(getApplication<Application>().applicationContext)
        }
        getAllStickers("1", "1")
        getOfflineStickers()
    }

    /**
     * postValue delivers on the main thread later, so background.value read right after this can
     * still hold the old drawable.
     */
    fun setBackground(drawable: Drawable) {
        _background.postValue(drawable)
    }

    fun setLastBackground() {
        lastBackground = background.value
    }

    fun setBorderWidth(value: Int) {
        _borderWidth.postValue(value)
    }

    fun setBorderRadius(value: Int) {
        _borderRadius.postValue(value)
    }

    /**
     * Only lastBackground is cleared here; the current background LiveData keeps its drawable.
     */
    fun resetAllTools() {
        mSpace = DEFAULT_SPACE
        mCorner = 0f
        lastBackground = null
        // The border observers reapply mSpace and mCorner, so the collage shows the reset.
        _borderWidth.postValue(0)
        _borderRadius.postValue(0)
    }

    fun setTemplateItem(value: TemplateItem?) {
        _templateItem.postValue(value)
    }

    fun setStickerItem(value: StickerItem?) {
        _sticker.postValue(value)
    }

    /**
     * If no sticker has been posted, or the posted value is null, the sentinel is stored instead.
     */
    fun setLastStickerItem() {
        val stickerItem = sticker.value
        this.lastStickerItem = stickerItem ?: StickerItem(-1, "", "", "", -1, "", "", "", "", "")
    }

    /**
     * Keeps applied entries in their order: [(false,A),(true,B)] becomes [(true,B)].
     */
    fun optimizeTextStickerViewList() {
        val savedList = textStickerViewList.filter { it.first }
        val newSavedList = ArrayList(savedList)
        textStickerViewList.clear()
        textStickerViewList.addAll(newSavedList)
    }

    /**
     * Copies first because the list is cleared and refilled; Pair is immutable, so each entry is
     * rebuilt with true. [(false,A),(true,B)] becomes [(true,A),(true,B)].
     */
    fun applyTextStickerViewList(){
        val newSavedList = ArrayList(textStickerViewList)
        textStickerViewList.clear()
        for (item in newSavedList){
            textStickerViewList.add(Pair(true, item.second))
        }
    }

    /**
     * Entries default to unapplied, so an optimize call before an apply call drops them.
     */
    fun addStickerTextView(stickerTextView: StickerTextView, apply: Boolean = false): Boolean {
        return textStickerViewList.add(Pair(apply, stickerTextView))
    }

    /**
     * Pair equality compares both parts, so removal tries the unapplied pair, then the applied
     * one; only the first match goes, and false means the view was absent.
     */
    fun deleteStickerTextView(stickerView: StickerTextView): Boolean {
        return textStickerViewList.remove(Pair(false, stickerView))
                || textStickerViewList.remove(Pair(true, stickerView))
    }

    /**
     * Same as optimizeTextStickerViewList, for image sticker views.
     */
    fun optimizeImageStickerViewList() {
        val savedList = imageStickerViewList.filter { it.first }
        val newSavedList = ArrayList(savedList)
        imageStickerViewList.clear()
        imageStickerViewList.addAll(newSavedList)
    }

    /**
     * Same as applyTextStickerViewList, for image sticker views.
     */
    fun applyImageStickerViewList(){
        val newSavedList = ArrayList(imageStickerViewList)
        imageStickerViewList.clear()
        for (item in newSavedList){
            imageStickerViewList.add(Pair(true, item.second))
        }
    }

    fun addStickerImageView(stickerImageView: StickerImageView, apply: Boolean = false): Boolean {
        return imageStickerViewList.add(Pair(apply, stickerImageView))
    }

    /**
     * Same two-step removal as deleteStickerTextView.
     */
    fun deleteStickerImageView(stickerView: StickerImageView): Boolean {
        return imageStickerViewList.remove(Pair(false, stickerView))
                || imageStickerViewList.remove(Pair(true, stickerView))
    }


    fun setStickerTextView(value: StickerTextItem?) {
        _textStickerView.postValue(value)
    }

    fun setStickerTextColor(value: Int) {
        _textColor.postValue(value)
    }

    /**
     * Falls back to black when nothing has been delivered to textColor yet.
     */
    fun setLastTextColor() {
        val color = textColor.value
        this.lastTextColor = color ?: Color.BLACK
    }

    fun setStickerTextBackgroundColor(value: Int) {
        _textBackgroundColor.postValue(value)
    }

    /**
     * 0 is a fully transparent colour int, used when no background colour was delivered.
     */
    fun setLastTextBackgroundColor() {
        val color = textBackgroundColor.value
        this.lastTextBackgroundColor = color ?: 0
    }

    fun setStickerTextTypeface(value: Typeface) {
        _textTypeface.postValue(value)
    }

    fun setLastTextTypeface() {
        val typeface = textTypeface.value
        this.lastTextTypeface = typeface ?: Typeface.create("sans-serif-light", Typeface.NORMAL)
    }

    /**
     * Replaces the contents; the list object itself stays the same.
     */
    fun setInitialImages(imageList: List<File>){
        selectedImages.clear()
        selectedImages.addAll(imageList)
    }

    /**
     * Returns the repository's LiveData; the zero-argument call resolves here, while the private
     * overload below starts the fetch.
     */
    fun getAllStickers(): LiveData<Response<List<Stickers>>> {
        return networkCallRepo.allStickers
    }

    private fun getAllStickers(header: String = "1", body: String ="1") = viewModelScope.launch {
        networkCallRepo.getAllStickers(header, body)
    }

    fun getStickers(): LiveData<Response<List<StickerItem>>> {
        return localDataRepo.stickers
    }

    private fun getOfflineStickers() = viewModelScope.launch {
        localDataRepo.getStickers()
    }

    /**
     * Walks the asset folder depth first. assets.list gives an empty array for a file, which ends
     * that branch as success. Every listed entry is added after its own subtree succeeds, with the
     * name taken before the first dot and underscores turned into spaces: "fonts/Sweet_Cake.ttf"
     * gives Font("fonts", "Sweet Cake", "Sweet_Cake.ttf"). An IOException anywhere returns false
     * and stops the walk.
     */
    private suspend fun getAllFonts(context: Context, path: String): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val files = context.assets.list(path)

                if (files.isNullOrEmpty()) {
                    // It's a font, process it
                    return@withContext true
                }
                for (child in files) {
                    // Recursively call this function
                    if (!getAllFonts(context, "$path/$child")) {
                        return@withContext false
                    }
                    fontList.add(Font(path, child.split(".")[0].replace("_", " "), child))
                }
                return@withContext true
            } catch (e: IOException) {
                return@withContext false
            }
        }

    /**
     * For each of the five categories, adds a Font whose name and third argument are the category
     * name, then one Font per string of that category's array with empty path and third argument.
     */
    private fun getOnlineFontsList(context: Context){

        fontList.add(Font("", "Curly", "Curly"))
        for (item in context.resources.getStringArray(com.elrodex.birthdaycake.myassets.R.array.Curly).toList()){
            fontList.add(Font("", item, ""))
        }
        fontList.add(Font("", "Fancy", "Fancy"))
        for (item in context.resources.getStringArray(com.elrodex.birthdaycake.myassets.R.array.Fancy).toList()){
            fontList.add(Font("", item, ""))
        }
        fontList.add(Font("", "Stylish", "Stylish"))
        for (item in context.resources.getStringArray(com.elrodex.birthdaycake.myassets.R.array.Stylish).toList()){
            fontList.add(Font("", item, ""))
        }
        fontList.add(Font("", "Modern", "Modern"))
        for (item in context.resources.getStringArray(com.elrodex.birthdaycake.myassets.R.array.Modern).toList()){
            fontList.add(Font("", item, ""))
        }
        fontList.add(Font("", "Cappy", "Cappy"))
        for (item in context.resources.getStringArray(com.elrodex.birthdaycake.myassets.R.array.Cappy).toList()){
            fontList.add(Font("", item, ""))
        }
    }

    fun setActionNavigation(nav: TextNav?) {
        _actionNavigate.postValue(nav)
    }

    fun setActionProCall(nav: CakeFrameNav?) {
        _actionProCall.postValue(nav)
    }

    fun upDateRemovedWaterMarkStatus(status: Boolean) {
        removedWaterMark = status
    }

    /**
     * uri is written inside the coroutine and read in invokeOnCompletion, which runs when the job
     * ends; if it fails or is cancelled before the save returns, the callback gets null.
     */
    fun saveImage(bitmap: Bitmap, childFolderName: String, saveCompleted: (Uri?) -> Unit) {
        var uri: Uri? = null
        viewModelScope.launch {
            uri = galleryRepo.saveImage(
                getApplication<Application>().applicationContext,
                bitmap,
                childFolderName = childFolderName
            )
        }.invokeOnCompletion {
            saveCompleted(uri)
        }
    }

    /**
     * Copies src, then draws the watermark 10 px in from the bottom-right corner: a 1000x800 src
     * with a 200x50 watermark puts it at (790, 740).
     */
    fun mark(src: Bitmap, watermark: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(src.width, src.height, src.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawBitmap(watermark, (canvas.width - watermark.width - 10).toFloat(), (canvas.height - watermark.height - 10).toFloat(), null)
        return result
    }

    /**
     * Same completion pattern as saveImage, writing to the cache file instead of the gallery.
     */
    fun saveImageTemp(bitmap: Bitmap, saveCompleted: (Uri?) -> Unit){

        var uri: Uri? = null
        viewModelScope.launch {
            uri = saveImagesTemp(
                getApplication<Application>().applicationContext,
                bitmap
            )
        }.invokeOnCompletion {
            saveCompleted(uri)
        }

    }

    @Throws(IOException::class)
    suspend fun saveImagesTemp(context: Context, bitmap: Bitmap): Uri? = withContext(
        Dispatchers.IO) {


        var fos: OutputStream? = null
        try {

            var file: java.io.File? = context.cacheDir
            file = java.io.File(file, "temp" +".jpg")

            fos = FileOutputStream(file)

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)

            val uri: Uri? =  Uri.fromFile(file)

            return@withContext uri

        } finally {
            if (fos != null) {
                fos.close()
            }
        }
    }

    /**
     * Calls onCleared directly to run its reset; the framework also calls it when the model is
     * destroyed.
     */
    fun resetVariables(){

        onCleared()
    }

    /**
     * Puts the collage state back to its start (resetVariables calls it when the layouts screen
     * opens and when a collage is discarded, as this activity-scoped model outlives each collage),
     * so a new collage gets none of the previous one's photos, template, stickers, text or tools.
     */
    override fun onCleared() {
        super.onCleared()
        text = ""
        notInProgress = true
        openTextScreen = true
        // This queues posts of 0 for both borders; the direct assignments below set 0 at once, and
        // the queued posts later deliver 0 again.
        resetAllTools()
        mSelectedPhotoPaths.clear()
        backgroundImageBitmap = null
        selectedTemplateItem = null
        lastTemplateItem = 0
        addStickers = false
        lastStickerItem = StickerItem(-1, "", "", "", -1, "", "", "", "", "")
        lastSelectStickerCategory = null
        lastTextColor = Color.BLACK
        lastTextBackgroundColor = 0
        lastTextTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        textStickerViewList.clear()
        imageStickerViewList.clear()
        selectedImages.clear()
        // Assigning value directly, unlike postValue, must happen on the main thread, so both
        // onCleared and resetVariables need main-thread callers.
        _background.value = null
        _borderWidth.value = 0
        _borderRadius.value = 0
        _templateItem.value = null
        _sticker.value = null
        _textStickerView.value = null
        _actionNavigate.value = null
        _actionProCall.value = null
    }

    /**
     * Maps progress 0..100 onto 1..254: 0 gives 1, 50 gives 127 (127.5 truncated), 100 gives 254.
     */
    fun alpha(progress: Int): Int{
        return (progress / 100f * 253 + 1).toInt()
    }

}
