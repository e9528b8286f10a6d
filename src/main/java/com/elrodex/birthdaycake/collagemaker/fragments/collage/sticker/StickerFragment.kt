/*
 * Runs the sticker picker of the collage editor, sharing CollageViewModel with the host activity
 * so the chosen category and sticker outlive this screen. A header list shows categories and a
 * body list shows the stickers of the selected one. Picking a category loads its items into the
 * body and shows either the watch-ad or the purchase container from the category's tag, unless the
 * app is pro. Picking a sticker hands it to the view model, Done applies the stickers and Cancel
 * sends a blank item and navigates up. Both adapters are built in onCreate, before the binding
 * exists, so their callbacks rely on onCreateView having run first.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.inapp.helpers.BillingApp
import com.example.inapp.helpers.writeUnlockedStickerCategories
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showRewardedInterstitial
import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.adapter.StickerBodyRV
import com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker.adapter.StickerHeaderRV
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentStickerBinding
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StickerFragment : Hilt_StickerFragment() {


    private var _binding: FragmentStickerBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding, so adapter
     * callbacks and listeners must only fire once the view is inflated.
     */
    internal val binding: FragmentStickerBinding get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Scoped to the activity, so lastSelectStickerCategory and the chosen sticker are the same
     * instance other fragments of that activity see.
     */
    private val viewModel: CollageViewModel by activityViewModels()
    private var preRewardedDialog: Dialog? = null
    /**
     * Built in onCreate and shown only by the rewarded-ad failure path; its action restarts the
     * app when the network is back, otherwise it shows a toast.
     */
    var checkInternetDialog: Dialog? = null

    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context

    lateinit var stickerHeaderAdapter: StickerHeaderRV
    lateinit var stickerBodyAdapter: StickerBodyRV


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity; every dialog
        // and network helper below is called on this reference.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once here and used by Cancel; this needs the fragment to sit inside a
        // navigation host when it is created.
        navController = findNavController()

        checkInternetDialog = mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
            } else {
                mActivity.showToast("check you internet connection")
            }
        }

        // On a category tap, the body scrolls to the top, the category is recorded in the shared
        // view model and its items replace the body list. A category with null items leaves the
        // previous stickers showing. For example, a non-pro user tapping a category tagged
        // REWARDED sees the watch-ad container and not the purchase one.
        stickerHeaderAdapter = StickerHeaderRV(mActivity, mutableListOf()) {
            binding.stickersRv.scrollToPosition(0)
            viewModel.lastSelectStickerCategory = it
            it.items?.let { it1 ->
                binding.stickersRv.post {
                    stickerBodyAdapter.updateDataList(it1)
                }
            }
            if (!AdmobApplicationClass.isProVersion) {
                if (it.tagTitle == AdTag.REWARDED.title) {
                    binding.watchAdContainer.show()
                    binding.purchaseAppContainer.hide()
                } else if (it.tagTitle == AdTag.PAID.title) {
                    binding.watchAdContainer.hide()
                    binding.purchaseAppContainer.show()
                } else {
                    binding.watchAdContainer.hide()
                    binding.purchaseAppContainer.hide()
                }
            } else {
                binding.watchAdContainer.hide()
                binding.purchaseAppContainer.hide()
            }
        }

        // Every branch hands the tapped sticker to the view model. For a rewarded sticker, when
        // the app is not pro and navigateFromLockAsset is false, the body adapter is also redrawn
        // first.
        stickerBodyAdapter = StickerBodyRV(mutableListOf()) {
            if (it.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion) {
                if (Constants.navigateFromLockAsset) {
                    viewModel.setStickerItem(it)
                } else {
                    stickerBodyAdapter.notifyDataSetChanged()
                    viewModel.setStickerItem(it)
                }
            } else {
                viewModel.setStickerItem(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStickerBinding.inflate(inflater, container, false)
        // Must follow the assignment above, because initViews reads binding through its own
        // parameter and the getter.
        initViews(binding)
        return binding.root

    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Both dialogs are closed when the fragment pauses, so neither stays up over whatever
        // screen comes next.
        preRewardedDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        checkInternetDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private fun initViews(binding: FragmentStickerBinding) {
        // Adapters are attached before the observers start posting data into them.
        initRecyclerView(binding)
        initObserver(binding)
        initListeners(binding)
    }



    private fun initListeners(binding: FragmentStickerBinding) {

        // The last sticker is stored before the list is applied; passing null then clears the
        // pending navigation action.
        binding.doneIv.setOnClickListener {
            viewModel.setLastStickerItem()
            viewModel.applyImageStickerViewList()
            viewModel.setActionNavigation(null)
        }
        binding.watchAdCv.setOnClickListener {

            // The first lambda runs the watch-ad path and the second runs the purchase path.
            preRewardedDialog = mActivity.createPreRewardedDialog(
                "Unlock this Stickers",
                mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp),
                {
                    // Ignores the rewarded flag and acts only while the fragment is added and
                    // visible and the activity is neither destroyed nor finishing.
                    fun successBlock(rewarded: Boolean) {
                        if (isAdded && isVisible) {
                            if (mActivity.isDestroyed.not()) {
                                if (mActivity.isFinishing.not()) {
                                    // With no selected category, or a null id, nothing is
                                    // unlocked.
                                    viewModel.lastSelectStickerCategory?.id?.let { catId ->
                                        activity?.writeUnlockedStickerCategories(catId) {
                                            // After the category id is stored, waits 300 ms on the
                                            // main thread, then sets both global flags, redraws
                                            // the header and hides the watch-ad container.
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                // short pause before unlocking the category in the UI
                                                delay(300)
                                                com.elrodex.birthdaycake.myassets.helpers.Constants.editorRewardedWatched =
                                                    true
                                                com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset =
                                                    true
                                                stickerHeaderAdapter.notifyDataSetChanged()
                                                binding.watchAdContainer.hide()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Uses the same lifecycle guards as the success path before showing the
                    // internet dialog.
                    fun failBlock() {
                        if (isAdded && isVisible) {
                            if (mActivity.isDestroyed.not()) {
                                if (mActivity.isFinishing.not()) {
                                    checkInternetDialog?.show()
                                }
                            }
                        }
                    }
                    // The local functions are passed as references, so the ad helper decides which
                    // one runs.
                    activity.showRewardedInterstitial(
                        onShowAdCompletedAction = ::successBlock,
                        onFailedAdAction = ::failBlock
                    )
                },
                {
                    // Purchase state is read from isProVersion() here; the flow buys the first SKU
                    // in SKU_LIST.
                    val proVersion = com.example.inapp.helpers.Constants.isProVersion()
                    // The purchase of the first SKU starts only when the application is a
                    // BillingApp. Otherwise the tap does nothing apart from the check.
                    if (!proVersion) {
                        val application = activity?.application
                        if (application != null) {
                            if (application is BillingApp) {
                                val billingClient = application.billing
                                billingClient?.lifeTimePurchase(
                                    mActivity, com.example.inapp.helpers.Constants.SKU_LIST[0]
                                )
                                // Copies each purchase-state value into the ad flag and into the
                                // lock and watermark flags, so a completed purchase unlocks assets
                                // and removes the watermark.
                                com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner) {
                                    AdmobApplicationClass.isProVersion = it
                                    Constants.navigateFromLockAsset = it
                                    Constants.removedWaterMark = it
                                }
                            }
                        }
                    } else {
                        mContext.showToast("Already Pro!")
                    }
                }
            )
            preRewardedDialog?.show()
        }

        // An empty listener makes the container clickable, so taps on it are used up here and do
        // not reach views beneath it.
        binding.purchaseAppContainer.setOnClickListener { }
        binding.purchaseAdCv.setOnClickListener {
            // Hands the pro purchase off to the view model, tagged with the sticker screen as its
            // origin.
            viewModel.setActionProCall(CakeFrameNav.STICKER)
        }
        binding.cancelIv.setOnClickListener {
            // The item has -1 in its numeric fields and empty strings elsewhere; it is set before
            // navigating up.
            viewModel.setStickerItem(
                StickerItem(
                    -1, "", "", "", -1, "", "", "", "", ""
                )
            )
            navController.navigateUp()
        }
        binding.watchAdContainer.setOnClickListener { }
    }


    private fun initRecyclerView(binding: FragmentStickerBinding) {
        binding.stickerTypeRv.run {
            adapter = stickerHeaderAdapter
        }

        binding.stickersRv.run {
            adapter = stickerBodyAdapter
        }
    }

    private fun initObserver(binding: FragmentStickerBinding) {
        // The network state is checked once, when the view is created. Going online or offline
        // later does not switch sources.
        if (mActivity.isNetworkAvailable()) {

            viewModel.getAllStickers().observe(viewLifecycleOwner) {
                when (it) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        // The header is posted even when the list is empty, so an empty result
                        // clears the categories before the early return.
                        it.data?.let { it1 ->
                            binding.stickerTypeRv.post { stickerHeaderAdapter.updateDataList(it1) }
                            if (it1.isEmpty()) return@let
                            // An empty list stops here. The first category is preselected to
                            // match the list shown.
                            it1[0].items?.let { items ->
                                viewModel.lastSelectStickerCategory = it1[0]
                                // The first category is recorded only when its items are non-null;
                                // the container logic below still runs either way.
                                binding.stickersRv.post { stickerBodyAdapter.updateDataList(items) }
                            }
                            // Uses the same rule as the header tap: the first category's tag
                            // decides which lock container shows.
                            if (!AdmobApplicationClass.isProVersion) {
                                if (it1[0].tagTitle == AdTag.REWARDED.title) {
                                    binding.watchAdContainer.show()
                                    binding.purchaseAppContainer.hide()
                                } else if (it1[0].tagTitle == AdTag.PAID.title) {
                                    binding.watchAdContainer.hide()
                                    binding.purchaseAppContainer.show()
                                } else {
                                    binding.watchAdContainer.hide()
                                    binding.purchaseAppContainer.hide()
                                }
                            } else {
                                binding.watchAdContainer.hide()
                                binding.purchaseAppContainer.hide()
                            }
                        }

                    }

                    is Response.Error -> {
                    }
                }
            }
        } else {
            // The offline source fills only the body list and leaves the header empty. Both lock
            // containers are hidden on every emission.
            viewModel.getStickers().observe(viewLifecycleOwner) {
                binding.watchAdContainer.hide()
                binding.purchaseAppContainer.hide()
                when (it) {
                    is Response.Loading -> {}

                    is Response.Success -> {
                        it.data?.let { it1 ->
                            binding.stickersRv.post {
                                stickerBodyAdapter.updateDataList(it1)
                            }
                        }

                    }

                    is Response.Error -> {}
                }
            }
        }

        // A null value is ignored. Any other value updates the ad flag and rebinds every sticker
        // row.
        com.example.inapp.helpers.Constants.isProVersion.observe(viewLifecycleOwner) { proVersion ->
            proVersion?.let {
                AdmobApplicationClass.isProVersion = it
                stickerBodyAdapter.notifyDataSetChanged()
            }
        }
    }
}
