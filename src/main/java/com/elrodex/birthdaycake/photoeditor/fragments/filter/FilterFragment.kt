/*
 * Shows a photo filter picker for the editor and previews the chosen filter on the shared
 * EditorViewModel bitmap. Filter categories and their effects come from either an online or an
 * offline LiveData, picked once by network state; choosing a category fills the effect list with
 * its items. Picking an effect turns its rule string into a ColorMatrix, draws originalBitmap
 * through it on an IO coroutine and publishes the result through setFilter on the main thread.
 * Rewarded effects first go through an ad or purchase dialog. The opacity seekbar re-applies the
 * current effect at a scaled strength, and Done copies the preview into workingBitmap.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.BillingApp
import com.example.inapp.helpers.Constants as InAppConstants
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants
import com.elrodex.birthdaycake.myassets.helpers.convertStringToFloatArray
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.EffectBody
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentFilterBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.fragments.filter.adapter.FilterAdapter
import com.elrodex.birthdaycake.photoeditor.fragments.filter.adapter.FilterCategoryRV
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

    private var _binding: FragmentFilterBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Set in onAttach, which runs before onCreate, so onCreate can use it to build the dialog and
     * the adapters.
     */
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    /**
     * Scoped to the activity, so the bitmaps, filters and currentEffect are shared with the other
     * editor screens.
     */
    private val viewModels: EditorViewModel by activityViewModels()
    private var filterCategoryAdapter: FilterCategoryRV? = null
    private var filterAdapter: FilterAdapter? = null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Holds the latest opacity re-render; each seekbar change cancels it before starting a new
     * one.
     */
    var opacityJob: Job? = null
    /**
     * Holds the latest full-strength render; a new pick cancels it so an older render on IO cannot
     * publish over a newer one.
     */
    var filterBitmapJob: Job? = null
    private var preRewardedDialog: Dialog?=null
    var checkInternetDialog: Dialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // The dialog's action restarts the app only if the network is back; otherwise it only
        // shows a toast.
        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()){
                restartApp(mActivity)
            }else{
                showToast(mActivity, "check you internet connection")
            }
        }
        // Clicking a category shows that category's items in the effect list, but only when an
        // original bitmap exists, because filterAdapter is only built in that case.
        filterCategoryAdapter = FilterCategoryRV(viewModels.filters) {
            if (viewModels.originalBitmap != null) {
                it.items?.let { it1 ->
                    binding.filterRv.post {
                        // Posted to the RecyclerView's queue so the update runs after any layout
                        // pass in progress.
                        filterAdapter?.updateFilterAdapter(it1)
                    }
                }
            }


        }
        // With no original bitmap, filterAdapter stays null and initRecyclerView leaves the effect
        // list without an adapter.
        viewModels.originalBitmap?.let { originalBitmap ->
            filterAdapter = FilterAdapter(mutableListOf(), originalBitmap) { effect ->
                effect?.let {
                    // Analytics events are sent only when viewAllCheck is set and the navigation
                    // track is exactly "CAKE_FRAMES".
                    if (Constants.viewAllCheck) {
                        if (Constants.navigationTrack == "CAKE_FRAMES") {
                            firebase.pushEvent(NewEventKeys.CAKE_EDITOR_FILTER_BTN_FILTER_SELECTED, null)
                            firebase.pushEvent(
                                NewEventKeys.CAKE_EDITOR_FILTER_BTN_WITH_FILTER_ID,
                                it.id.toString()
                            )
                        }
                    }
                    // The unlock dialog appears only for effects tagged rewarded, while no lock
                    // has been lifted yet and the user is not pro. Otherwise the effect is applied
                    // at once.
                    if (it.tagTitle == AdTag.REWARDED.title && !AssetConstants.navigateFromLockAsset && !AdmobApplicationClass.isProVersion) {
                        preRewardedDialog = createPreRewardedDialog(mActivity, "Unlock this Filter",
                            "Watch the Ad to use this Amazing filter.",
                            action = {
                                activity.showRewardedInterstitial(onShowAdCompletedAction = { isAdShowed ->
                                    if (isAdded && isVisible) {
                                        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                            // Setting navigateFromLockAsset to true makes the
                                            // check above false for later picks, so later rewarded
                                            // effects skip this dialog.
                                            AssetConstants.editorRewardedWatched = true
                                            AssetConstants.navigateFromLockAsset = true
                                            viewModels.currentEffect = it
                                            // Repeats the full-strength render of the else branch
                                            // below once the ad has been shown.
                                            filterBitmapJob?.cancel()
                                            filterBitmapJob = lifecycleScope.launch(Dispatchers.IO) {
                                                val filteredBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
                                                val canvas = Canvas(filteredBitmap)
                                                val paint = Paint()
                                                val saturationMatrix = ColorMatrix().apply {
                                                    // Saturation 1 is the identity matrix, so a null
                                                    // rule leaves the colors unchanged.
                                                    setSaturation(1f)
                                                }
                                                it.rule?.let { it1 ->
                                                    saturationMatrix.set(it1.convertStringToFloatArray())
                                                }
                                                paint.colorFilter = ColorMatrixColorFilter(saturationMatrix)
                                                canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
                                                withContext(Dispatchers.Main) {
                                                    viewModels.setFilter(filteredBitmap)
                                                    // Redraws the effect list after the unlock flags
                                                    // have changed.
                                                    filterAdapter?.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }, onFailedAdAction = {
                                    if (isAdded && isVisible) {
                                        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                            // A failed ad load falls back to the internet-check
                                            // dialog, whose action restarts the app when the
                                            // network is available.
                                            checkInternetDialog?.show()
                                        }
                                    }
                                })
                            }, goProAction = {
                                if (!InAppConstants.isProVersion()) {
                                    (activity?.application as? BillingApp)?.billing?.lifeTimePurchase(mActivity, InAppConstants.SKU_LIST[0])
                                    // Mirrors the billing pro state into the ad, lock and
                                    // watermark flags while this view is alive.
                                    InAppConstants.isProVersion.observe(viewLifecycleOwner) {
                                        AdmobApplicationClass.isProVersion = it
                                        AssetConstants.navigateFromLockAsset = it
                                        AssetConstants.removedWaterMark = it
                                    }
                                }else{
                                    showToast(mContext,"Already Pro!")
                                }
                            })
                        preRewardedDialog?.show()
                    } else {
                        // Stored so the opacity seekbar and the opacity path of applyFilter know
                        // which effect to scale.
                        viewModels.currentEffect = it
                        try {
                            filterBitmapJob?.cancel()
                            filterBitmapJob = lifecycleScope.launch(Dispatchers.IO) {
                                // Same size as the original in ARGB_8888; the original is drawn
                                // onto it through the color filter and is never changed itself.
                                val filteredBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(filteredBitmap)
                                val paint = Paint()
                                val saturationMatrix = ColorMatrix().apply {
                                    setSaturation(1f)
                                }
                                it.rule?.let { it1 ->
                                    saturationMatrix.set(it1.convertStringToFloatArray())
                                }
                                paint.colorFilter = ColorMatrixColorFilter(saturationMatrix)
                                canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
                                withContext(Dispatchers.Main) {
                                    viewModels.setFilter(filteredBitmap)
                                }
                            }
                            // Gives the let block a non-null result, so the ?: run fallback below
                            // does not also reset the preview to the original.
                            Unit
                        } catch (e: Exception) {
                            activity?.let { activity ->
                                printLog(activity, e.message.toString())
                            }
                        }
                    }
                } ?: run {
                    // No effect selected, or nothing was shown/applied: fall back to the original image
                    viewModels.currentEffect = null
                    viewModels.originalBitmap?.let {
                        // Publishing originalBitmap shows the picture with no filter applied.
                        viewModels.setFilter(it)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    /**
     * Adapters are attached before observers start posting data into them.
     */
    private fun initViews(binding: FragmentFilterBinding) {
        initRecyclerView(binding)
        initListeners(binding)
        initObservers(binding)

    }

    private fun initObservers(binding: FragmentFilterBinding) {
        // The network is checked only once, when the view is created, so a connection change while
        // the screen is open does not switch the source.
        if (mActivity.isNetworkAvailable()) {

            binding.filterCategoryRv.invisible()
            viewModels.onlineFilters.observe(viewLifecycleOwner) {
                when (it) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        val response = it.data
                        if (response != null) {
                            viewModels.filters.clear()
                            // Inserting at index 0 of the cleared list gives the same order as the
                            // response.
                            viewModels.filters.addAll(0, response)
                            binding.filterCategoryRv.post {
                                filterCategoryAdapter?.updateData(viewModels.filters)
                            }
                            if (viewModels.originalBitmap != null) {
                                if (viewModels.filters.isNotEmpty()) {
                                    // After a load, the first category's items fill the effect
                                    // list, so the list is not empty before the user taps a
                                    // category.
                                    viewModels.filters[0].items?.let { it1 ->
                                        binding.filterRv.post {
                                            filterAdapter?.updateFilterAdapter(it1)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Response.Error -> {
                    }
                }
            }

        } else {
            binding.filterCategoryRv.invisible()
            viewModels.offlineFilters.observe(viewLifecycleOwner) {
                Log.d("Jordan", "initObservers: offline Filter")
                when (it) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        val response = it.data
                        if (response != null) {
                            viewModels.filters.clear()
                            // The offline source may hold null entries; filterNotNull drops them
                            // before they reach the adapters.
                            viewModels.filters.addAll(response.filterNotNull())
                            binding.filterCategoryRv.post {
                                filterCategoryAdapter?.updateData(viewModels.filters)
                            }
                            if (viewModels.originalBitmap != null) {
                                if (viewModels.filters.isNotEmpty()) {
                                    viewModels.filters[0].items?.let { it1 ->
                                        binding.filterRv.post {
                                            filterAdapter?.updateFilterAdapter(it1)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Response.Error -> {
                    }
                }
            }

            // Re-binds the effect list whenever the pro state changes. This observer is registered
            // only in the offline branch.
            InAppConstants.isProVersion.observe(viewLifecycleOwner) {
                if (it != null) {
                    AdmobApplicationClass.isProVersion = it
                    filterAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initRecyclerView(binding: FragmentFilterBinding) {
        // Either adapter may be null, and then that RecyclerView stays without one.
        filterCategoryAdapter?.let {
            binding.filterCategoryRv.adapter = it
        }
        filterAdapter?.let {
            binding.filterRv.adapter = it
        }
    }

    private fun initListeners(binding: FragmentFilterBinding) {
        binding.cancelIv.setOnClickListener {
            if (Constants.viewAllCheck) {
                if (Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_FILTER_CANCEL_BTN, null)
                }
            }
            // Cancel resets the preview to the untouched original before going back.
            viewModels.originalBitmap?.let {
                viewModels.setFilter(it)
            }
            navController.navigateUp()
        }
        binding.doneIv.setOnClickListener {
            if (Constants.viewAllCheck) {
                if (Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_FILTER_DONE_BTN, null)
                }
            }
            val filteredBitmap = viewModels.filterBitmap.value
            filteredBitmap?.let {
                // A mutable copy is stored, so later edits to workingBitmap do not change the
                // bitmap held by filterBitmap. Done with no preview leaves workingBitmap as it
                // was.
                viewModels.workingBitmap = it.copy(it.config, true)
            }
            navController.navigateUp()
        }
        binding.opacitySkbr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var progressValue = 0F
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                progressValue = progress.toFloat()
                binding.percentageTv.text = getString(R.string.percentage, progress)
                opacityJob?.cancel()
                // Dispatched to Main rather than run inline, so a job that has not started yet is
                // dropped when the next progress change cancels it.
                opacityJob = CoroutineScope(Dispatchers.Main).launch {
                    viewModels.originalBitmap?.let {
                        // Nothing is rendered until an effect has been picked; a null result from
                        // applyFilter skips setFilter.
                        viewModels.currentEffect?.let { it1 ->
                            applyFilter(
                                it,
                                it1,
                                progressValue
                            )?.let { it2 ->
                                viewModels.setFilter(it2)
                            }

                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Returns null for a null effect or when the bitmap cannot be allocated. For example, progress
     * 100 uses the rule as is and progress 40 scales it through setFilterWithOpacity.
     */
    fun applyFilter(originalBitmap: Bitmap, item: EffectBody?, opacityValue: Float): Bitmap? {
        if (item == null) return null

        return try {

            val filteredBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(filteredBitmap)
            val paint = Paint()
            // The rule is used unscaled at full opacity (seekbar progress 100), so it matches the
            // thumbnail. Every other progress goes through setFilterWithOpacity.
            val colorMatrix: ColorMatrix = if (opacityValue == 100f) ColorMatrix().apply {
                // Identity first, so a null rule gives an unchanged copy.
                setSaturation(1f)
                item.rule?.let { rule ->
                    set(rule.convertStringToFloatArray())
                }
            } else {
                setFilterWithOpacity(item, opacityValue)
            }
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
            filteredBitmap
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError a garbage collection is requested and null is returned, so the
            // caller keeps the previous preview.
            System.gc()
            null
        }

    }

    /**
     * Scales every rule entry by value/100 and writes value into the effect's opacityValue,
     * changing the shared EffectBody. For example, at 50 a diagonal 1.2 becomes 0.6 and is raised
     * to 1, and an offset 20 becomes 10.
     */
    fun setFilterWithOpacity(filterItem: EffectBody, value: Float): ColorMatrix {
        filterItem.opacityValue = value
        val mAdjustColorMatrix: MutableList<Float> = ArrayList()
        val rule = filterItem.rule?.convertStringToFloatArray()
        Log.e("filterISSUE", "setFilterWithOpacity opVal:" + value + " ")


        rule?.let {
            var k = 0
            for (a in it) {
                // Diagonal entries of the 4x5 matrix never drop below 1
                if (k == 0 || k == 6 || k == 12 || k == 18) {
                    var filterValue = a * (filterItem.opacityValue / 100)
                    if (filterValue < 1.0f) {
                        filterValue = 1f
                    }
                    mAdjustColorMatrix.add(filterValue)
                } else {
                    mAdjustColorMatrix.add(a * (filterItem.opacityValue / 100))
                }
                k++
            }
        }
        // A null rule leaves the list empty, and an identity matrix is returned, which leaves the
        // colors unchanged.
        return if (mAdjustColorMatrix.isEmpty()) {
            ColorMatrix()
        } else {
            ColorMatrix(mAdjustColorMatrix.toFloatArray())
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs are dismissed when the fragment pauses, so they do not stay on screen after
        // it leaves the foreground.
        if (preRewardedDialog?.isShowing == true){
            preRewardedDialog?.dismiss()
        }
        if (checkInternetDialog?.isShowing == true){
            checkInternetDialog?.dismiss()
        }
    }


}
