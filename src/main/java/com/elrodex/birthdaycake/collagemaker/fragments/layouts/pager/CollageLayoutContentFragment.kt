/*
 * Shows one page of the collage layout pager as a three-column grid of templates, taking the list
 * from a shared static store by the index in its arguments. Selecting a template sends analytics
 * events and records the template and its index in LayoutsViewModel's static fields. It also
 * stores the photo count in the activity-scoped view model and then navigates to the gallery with
 * that count. The adapter is built in onCreate, before onCreateView runs initRecyclerView, which
 * needs it. onDestroyView detaches the adapter because the adapter lives as long as the fragment,
 * not its view.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.printLog
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageLayoutContentBinding
import com.elrodex.birthdaycake.collagemaker.fragments.adapter.CollageTemplateRV
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsFragmentDirections
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.enums.EditorType
import com.elrodex.birthdaycake.photoeditor.helper.model.TemplateItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.elrodex.birthdaycake.collagemaker.fragments.utils.Constants as CollageConstants

@AndroidEntryPoint
class CollageLayoutContentFragment : Hilt_CollageLayoutContentFragment() {
    private var _binding: FragmentCollageLayoutContentBinding? = null

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    private val binding: FragmentCollageLayoutContentBinding
        get() = _binding!!
    private lateinit var mContext: Context

    private lateinit var mActivity: AppCompatActivity
    private lateinit var navController: NavController

    private lateinit var collageTemplatesAdapter: CollageTemplateRV
    private val inlineBannerList = listOf(BannerWithFailCallback(), BannerWithFailCallback())
    private val layoutViewModel: LayoutsViewModel by activityViewModels()
    private var dataList: List<Any>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initialize context(s)
        mContext = context
        // The host activity must be an AppCompatActivity, otherwise the cast throws while
        // attaching.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once per fragment instance and reused by every template click.
        navController = findNavController()
        collageTemplatesAdapter = CollageTemplateRV(activity, inlineBannerList, arrayListOf()) { asset: TemplateItem, index ->
            try {
                firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_SELECT, null)
                firebase.pushEvent(NewEventKeys.COLLAGE_SELECTED_ITEM, null)
                // Takes the preview path's last segment and splits it on dots, so ".../grid_3.png"
                // yields ["grid_3", "png"] and it[0] is the name without its extension.
                val ss = asset.preview?.split("/")?.last()?.split(".")

                ss?.let {
                    Constants.collageTemplateName = it[0]
                    firebase.pushEvent(NewEventKeys.COLLAGE_TEMPLATE_SELECT_ID, it[0])
                }
                // These are companion-level fields, so the selection outlives this fragment and is
                // visible to any screen that reads LayoutsViewModel.
                LayoutsViewModel.layoutSplitLimitItemSelected = index
                LayoutsViewModel.layoutSplitLimitItemSelectedTemplateItem = asset
                layoutViewModel.layoutSplitLimitSelected = asset.photoItemList.size
                // The photo count of the chosen template becomes the number of images the gallery
                // is asked for, for example 4 for a four-slot layout.
                val uri = LayoutsFragmentDirections.actionLayoutsFragmentToGalleryFragment(
                    false,
                    EditorType.COLLAGE.name,
                    asset.photoItemList.size,
                    FrameBody(),
                    ""
                )
                navController.navigate(uri)
            } catch (e: Exception) {
                // A failure anywhere in the click handling is only logged, so the click then has
                // no further effect.
                this@CollageLayoutContentFragment.printLog(e.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCollageLayoutContentBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView and its views be released while the adapter
        // stays alive for the next onCreateView.
        _binding?.collageSplitterLayoutRv?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews(binding: FragmentCollageLayoutContentBinding) {
        initRecyclerView(binding)
        val pager = arguments
        // The pager adapter omits this key when its template list is empty, so the grid stays
        // empty in that case.
        if (pager?.containsKey("COLLAGE_LAYOUT_DATA_LIST") == true) {
            try {
                val index = pager.getInt("COLLAGE_LAYOUT_DATA_LIST", 0)
                val staticCollageData = CollageConstants.COLLAGE_LAYOUT_DATA_LIST_STATIC
                // An index equal to or beyond the store's size leaves dataList as it was, with no
                // error.
                if (staticCollageData.isNotEmpty() && staticCollageData.size > index) {
                    dataList = staticCollageData[index]
                }
            } catch (_: Exception) {
            }
            // initViews reruns on every onCreateView, so a recreated view reloads the same list
            // from the store.
            dataList?.let { list ->
                collageTemplatesAdapter.updateDataList(list, true)
            }
        }
    }

    private fun initRecyclerView(binding: FragmentCollageLayoutContentBinding) {
        val staggeredGridLayoutManager = GridLayoutManager(mContext, 3)
        staggeredGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 fills one of the three columns and type 1 spans the whole row. Any
                // other type falls back to one column.
                return when (collageTemplatesAdapter.getItemViewType(position)) {
                    0 -> 1
                    1 -> 3
                    else -> 1
                }
            }
        }
        binding.collageSplitterLayoutRv.layoutManager = staggeredGridLayoutManager
        binding.collageSplitterLayoutRv.adapter = collageTemplatesAdapter
    }
}
