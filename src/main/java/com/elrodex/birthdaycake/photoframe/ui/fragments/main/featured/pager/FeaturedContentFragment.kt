/*
 * Shows one page of featured frames in a two-column grid and opens a tapped frame only after a
 * network check and a media-permission grant. The page's list comes from a shared static list,
 * chosen by an index argument. A tap that is granted posts a "FEATURED_FRAME" fragment result
 * carrying the frame id. The listener registered in onResume picks that result up, finds the id in
 * this page's list and runs FrameBodyClickAction. The adapter is built in onCreate, before
 * onCreateView attaches it to the RecyclerView, so that order must hold.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseRewarded
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.databinding.FragmentFeaturedContentBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.adapter.FeatureRV
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.inapp.helpers.Constants as InAppConstants
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants

@AndroidEntryPoint
class FeaturedContentFragment : Hilt_FeaturedContentFragment() {
    private var _binding: FragmentFeaturedContentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    lateinit var navController: NavController
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    private val viewModel: FeaturedViewModel by activityViewModels()
    private var dataList: List<FrameBody>? = null
    private lateinit var featureAdapter: FeatureRV
    var checkInternetDialog: Dialog?=null
    var preRewardedDialog: Dialog?=null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException unless the host is an AppCompatActivity; onCreate relies on
        // mActivity being set here, because onAttach always runs first.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // The dialog's action restarts the app once the network is back, otherwise it only shows a
        // toast.
        checkInternetDialog= mActivity.createCheckInternetDialog {
            if (mActivity.isNetworkAvailable()){
                mActivity.restartApp()
            }else{
                showToast(mActivity,"check you internet connection")
            }
        }
        // inlineBannerList is declared further down but is already set here, since property
        // initializers run at construction, before onCreate.
        featureAdapter = FeatureRV(activity, inlineBannerList, arrayListOf()) { assetBody ->
            if (mActivity.isNetworkAvailable()) {
                // Appends on every tap, so category "birthday" with editor "Frame" becomes
                // "birthday_frame", and a second tap adds another suffix; a null editor appends
                // "_null".
                Constants.categoryTrack="${Constants.categoryTrack}_${assetBody.editor?.lowercase()}"
                firebase.pushEvent(
                    NewEventKeys.FEATURE_FRAME_SELECT,
                    Constants.categoryTrack
                )
                // A frame with no id is logged with an empty string.
                firebase.pushEvent(
                    NewEventKeys.FEATURE_FRAME_SELECT_ASSET_ID,
                    assetBody.id?.toString() ?: "",
                    Constants.categoryTrack
                )
                Constants.navigationTrack="featured"

                // Android 13 and later use the per-media read permissions, older versions use the
                // storage pair; both branches throw if the host does not implement Permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ){
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_VIDEO,
                        ),
                        {
                            // hand the selected frame on once media access is granted
                            parentFragmentManager.setFragmentResult(
                                "FEATURED_FRAME",
                                bundleOf("FRAME_ID" to (assetBody.id ?: -1))
                            )
                        },
                        {
                            showToast(mContext, "Permission denied")
                        }
                    )
                }else{
                    (mActivity as Permissions).checkAndRequestPermissions(
                        arrayOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ),
                        {
                            // hand the selected frame on once storage access is granted
                            parentFragmentManager.setFragmentResult(
                                "FEATURED_FRAME",
                                bundleOf("FRAME_ID" to (assetBody.id ?: -1))
                            )
                        },
                        {
                            showToast(mContext, "Permission denied")
                        }
                    )
                }
            } else {
                // Shown only when not already visible, so repeated offline taps do not stack
                // dialogs.
                checkInternetDialog?.apply {
                    if (!isShowing){
                        show()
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
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentFeaturedContentBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    /**
     * Registering with this fragment as the lifecycle owner replaces any earlier listener for the
     * key. If the id is -1 or missing from dataList, nothing happens; getInt yields 0 when the key
     * is absent.
     */
    override fun onResume() {
        super.onResume()
        // Only the page on screen is resumed, so it is the one that takes the granted tap's frame.
        parentFragmentManager.setFragmentResultListener("FEATURED_FRAME", this) { _, result ->
            dataList?.find { it.id == result.getInt("FRAME_ID") }?.let { FrameBodyClickAction(it, this).invoke() }
        }
    }

    override fun onPause() {
        super.onPause()
        // The pre-rewarded dialog is dismissed here so that it is not left open while the page is
        // off screen.
        activity.onPauseRewarded()
        preRewardedDialog?.apply {
            if (isShowing){
                dismiss()
            }
        }

    }

    private fun initViews(binding: FragmentFeaturedContentBinding) {
        initRecyclerView(binding)
        initObservers(binding)

        // The argument is an index into FEATURED_DATA_LIST_STATIC; without it, dataList stays null
        // and the grid keeps its empty starting list.
        arguments?.takeIf { it.containsKey("FEATURED_DATA_LIST") }?.let { args ->
            val id = args.getInt("FEATURED_DATA_LIST")

            // An index past the end gives an empty list: with three static entries, id 3 fails
            // size > id and falls to mutableListOf().
            dataList = if (AssetConstants.FEATURED_DATA_LIST_STATIC.isNotEmpty() && AssetConstants.FEATURED_DATA_LIST_STATIC.size > id) {
                AssetConstants.FEATURED_DATA_LIST_STATIC[id].items
            } else {
                mutableListOf()
            }

            dataList?.let { newList ->
                binding.featuredTypesRv.post {
                    featureAdapter.updateDataList(newList,true)
                }
            }
        }
    }


    private fun initObservers(binding: FragmentFeaturedContentBinding) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each change
        // copies the flag to AdmobApplicationClass and rebinds every item.
        InAppConstants.isProVersion.observe(viewLifecycleOwner) { isPurchased ->
            AdmobApplicationClass.isProVersion = isPurchased
            featureAdapter.notifyDataSetChanged()
        }

    }

    private fun initRecyclerView(binding: FragmentFeaturedContentBinding) {
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.featuredTypesRv.layoutManager = layoutManager
        // With two columns, an item of view type 1 takes both spans and fills a row, and every
        // other item takes one span, so two sit side by side.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view type 1 spans the whole row
                return if (featureAdapter.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding.featuredTypesRv.adapter = featureAdapter
        binding.featuredTypesRv.setHasFixedSize(true)
    }


    /**
     * Run only when the launcher below returns RESULT_OK; any exception it throws is caught and
     * turned into a toast.
     */
    var crossPromoAction: (() -> Unit)? = null
    private val inlineBannerList = listOf(BannerWithFailCallback(), BannerWithFailCallback())
    /**
     * Created as a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires; other result codes are ignored.
     */
    val crossPromoInterstitialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                crossPromoAction?.invoke()
            } catch (e: Exception) {
                showToast(mContext, "Image not loaded,please try again")
            }
        }
    }

}
