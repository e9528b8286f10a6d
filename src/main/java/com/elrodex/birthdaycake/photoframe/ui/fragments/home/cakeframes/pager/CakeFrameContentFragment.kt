/*
 * Shows one category of cake frames in a two-column grid and starts a permission request when a
 * frame is tapped. The category comes from an integer index in the fragment arguments, which
 * points into a shared static list. The adapter is built once in onCreate and reattached to each
 * new view. A tap goes through a network check, optional analytics events and a permission request
 * on the host activity, which must implement Permissions; the permissions asked for depend on the
 * API level. A pro-status observer and a scroll listener update the rows and an offline notice.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants as InAppConstants
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createCheckInternetDialog
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.isNetworkAvailable
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.show
import com.example.mobileads.helper.showToast
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants as AssetConstants
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.databinding.FragmentCakeFrameContentBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.adapter.CakeFramesRV

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CakeFrameContentFragment : Hilt_CakeFrameContentFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
   * window.
   */
  private var _binding: FragmentCakeFrameContentBinding? = null
  private val binding get() = _binding!!
  lateinit var navController: NavController
  @Inject lateinit var firebase: FirebaseAnalyticsService
  lateinit var mContext: Context
  lateinit var mActivity: AppCompatActivity
  var checkInternetDialog: Dialog? = null
  var preRewardedDialog: Dialog? = null
  /**
   * Two banner holders handed to the adapter together with its item list.
   */
  private val inlineBannerList =
          listOf(
                  BannerWithFailCallback(),
                  BannerWithFailCallback(),
          )
  private lateinit var cakeFramesAdapter: CakeFramesRV

  /**
   * Items of the selected category; stays null when the arguments carry no index.
   */
  private var dataList: List<FrameBody>? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
    // Throws ClassCastException if the host is not an AppCompatActivity; the later casts to
    // Permissions also depend on the host type.
    mActivity = context as AppCompatActivity
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    navController = findNavController()
    // Retry action: restart the app once the network is back, otherwise only show a toast.
    checkInternetDialog =
            mActivity.createCheckInternetDialog {
              if (mActivity.isNetworkAvailable()) {
                mActivity.restartApp()
              } else {
                mActivity.showToast("check you internet connection")
              }
            }
    // Created once per fragment instance with an empty list; the real items arrive later through
    // updateDataList.
    cakeFramesAdapter =
            CakeFramesRV(activity, inlineBannerList, ArrayList()) {
                    frame ->
              if (mActivity.isNetworkAvailable()) {
                // Analytics events are sent only when the shared viewAllCheck flag is set; the
                // permission request below runs either way.
                if (Constants.viewAllCheck) {
                  firebase.pushEvent(NewEventKeys.CAKE_SELECTED_ITEM, null)
                  Constants.navigationTrack = EditorType.CAKE_FRAMES.name
                  firebase.pushEvent(NewEventKeys.CAKE_FRAMES_ITEM_SELECT, null)
                  firebase.pushEvent(
                          NewEventKeys.CAKE_FRAMES_ITEM_SELECT_WITH_FRAME_ID,
                          frame.id?.toString() ?: ""
                  )
                }
                // Android 13 (API 33) and later use the media read permissions; older versions ask
                // for storage read and write instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  (mActivity as Permissions).checkAndRequestPermissions(
                          arrayOf(
                                  READ_MEDIA_IMAGES,
                                  READ_MEDIA_VIDEO,
                          ),
                          MediaPermissionGranted(frame, this),
                          MediaPermissionDenied(this)
                  )
                } else {
                  (mActivity as Permissions).checkAndRequestPermissions(
                          arrayOf(
                                  READ_EXTERNAL_STORAGE,
                                  WRITE_EXTERNAL_STORAGE,
                          ),
                          StoragePermissionGranted(frame, this),
                          StoragePermissionDenied(this)
                  )
                }
              } else {
                // Offline tap: show the dialog only if it is not already visible, so repeated taps
                // do not show it again.
                checkInternetDialog?.let {
                  if (!it.isShowing) {
                    it.show()
                  }
                }
              }
            }
  }

  override fun onPause() {
    super.onPause()
    activity.onPauseRewarded()
    // Dismissing here stops the dialogs from staying on screen once the fragment is paused.
    preRewardedDialog?.let { if (it.isShowing) it.dismiss() }
    checkInternetDialog?.let { if (it.isShowing) it.dismiss() }
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCakeFrameContentBinding.inflate(inflater, container, false)
    initViews(binding)
    return binding.root
  }

  override fun onDestroyView() {
    // Detach the adapter first because it outlives the view; otherwise the old RecyclerView stays
    // reachable through it.
    _binding?.cakeFramesCategoryRv?.adapter = null
    _binding = null
    super.onDestroyView()
  }

  private fun initViews(binding: FragmentCakeFrameContentBinding) {
    initRecyclerView(binding)
    // The argument is an index, not a list: with a static list of 3 categories, index 2 picks the
    // third; index 3 or an empty static list gives an empty list.
    arguments?.takeIf { it.containsKey("CAKE_FRAME_DATA_LIST") }?.let { args ->
      val index = args.getInt("CAKE_FRAME_DATA_LIST")

      dataList =
              if (AssetConstants.CAKE_FRAME_DATA_LIST_STATIC.isNotEmpty() &&
                              AssetConstants.CAKE_FRAME_DATA_LIST_STATIC.size > index
              ) {
                AssetConstants.CAKE_FRAME_DATA_LIST_STATIC[index].items
              } else {
                arrayListOf()
              }
      dataList?.let { list ->
        val limitedList = ArrayList<FrameBody>()
        limitedList.addAll(list)

        // Posted so the update runs after the RecyclerView is attached; an empty category leaves
        // the adapter's empty list untouched.
        binding.cakeFramesCategoryRv.post {
          if (list.isNotEmpty()) {
            cakeFramesAdapter.updateDataList(list, true)
          }
        }
      }
    }

    // Copies the pro flag into the ads helper and redraws every row, since rows may depend on that
    // flag.
    InAppConstants.isProVersion.observe(viewLifecycleOwner) { pro ->
      pro?.let {
        AdmobApplicationClass.isProVersion = it
        cakeFramesAdapter.notifyDataSetChanged()
      }
    }
  }
  private fun initRecyclerView(binding: FragmentCakeFrameContentBinding) {
    val layoutManager: GridLayoutManager = GridLayoutManager(mContext, 2)
    binding.cakeFramesCategoryRv.layoutManager = layoutManager

    // View type 1 spans the whole row
    layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
              // With 2 spans, a type-1 row takes both columns and every other item takes one,
              // giving two frames per row.
              override fun getSpanSize(position: Int): Int =
                      if (cakeFramesAdapter.getItemViewType(position) == 1)
                              2
                      else 1
            }
    binding.cakeFramesCategoryRv.adapter = cakeFramesAdapter
    binding.cakeFramesCategoryRv.setHasFixedSize(true)
    binding.cakeFramesCategoryRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
              override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("ALEX", "onScrolled: $dy")
                // At the bottom of the list (it cannot scroll further down) and offline, show the
                // connect-internet notice.
                if (!binding.cakeFramesCategoryRv.canScrollVertically(1)) {
                  if (!mActivity.isNetworkAvailable()) {
                    show(binding.connectInternetContainer)
                  }
                }
                // Any upward scroll, or a dy of zero, hides the notice again; for example dy = -15
                // hides it even while still offline.
                if (dy <= 0) {
                  hide(binding.connectInternetContainer)
                }
              }
            }
    )
  }
}
