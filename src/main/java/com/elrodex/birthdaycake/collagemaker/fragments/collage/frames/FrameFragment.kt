/*
 * Shows the collage templates for the currently selected layout split limit and lets the user try
 * them before keeping one. Tapping a template applies it right away through the activity-scoped
 * CollageViewModel and records its position. The done button saves that position as
 * lastTemplateItem. The cancel button re-applies the template at lastTemplateItem and leaves.
 * onCreate builds the adapter, and onCreateView later attaches it, so that order must hold.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.frames

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.Constants
import com.example.gallery.helper.printLog
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentFrameBinding
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.frames.adapter.CollageTemplateSmallRV
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel

class FrameFragment : Fragment() {
    private var _binding: FragmentFrameBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var mContext: Context? = null
    private var mActivity: AppCompatActivity? = null
    private val viewModel: CollageViewModel by activityViewModels()
    private val layoutViewModel: LayoutsViewModel by activityViewModels()
    /**
     * Starts at the last confirmed position, so pressing done without tapping an item leaves
     * lastTemplateItem unchanged.
     */
    private var selectedTemplatePosition = 0

    private lateinit var navController: NavController

    private lateinit var collageTemplateSmallAdapter: CollageTemplateSmallRV

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        selectedTemplatePosition = viewModel.lastTemplateItem
        // The adapter is assigned only when getTemplates returns a list, and initRecyclerViews
        // reads it afterwards in onCreateView.
        layoutViewModel.getTemplates(layoutViewModel.layoutSplitLimitSelected)?.let { list ->
            collageTemplateSmallAdapter =
                CollageTemplateSmallRV(list) { templateItem, position ->
                    try {
                        // Template name is the preview file name without its extension
                        templateItem.preview?.split("/")?.last()?.let { itName ->
                            Constants.collageTemplateName = itName.split(".")[0]
                        }
                        // The template is applied to the shared view model at once, so the collage
                        // previews it before done is pressed. For example, a preview path
                        // "a/b/heart.v2.png" gives the name "heart", because only the text before
                        // the first dot is kept.
                        selectedTemplatePosition = position
                        viewModel.setTemplateItem(templateItem)
                    } catch (e: Exception) {
                        // Any failure here is logged and the tap is otherwise ignored.
                        printLog(e.message.toString())
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFrameBinding.inflate(inflater, container, false)
        // Must run after inflation, because both helpers work on the inflated views.
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initViews(binding: FragmentFrameBinding) {
        initRecyclerViews(binding)
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentFrameBinding) {
        // Cancel re-applies the template at lastTemplateItem, undoing any taps, and leaves
        // selectedTemplatePosition unsaved. A null list or an out-of-range index is logged, and in
        // that case navigation is skipped.
        binding.cancelIv.setOnClickListener {
            try {
                viewModel.setTemplateItem(
                    layoutViewModel.getTemplates(layoutViewModel.layoutSplitLimitSelected)!!
                        .get(viewModel.lastTemplateItem))
                navController.navigateUp()
            } catch (e: Exception) {
                printLog(e.message.toString())
            }
        }
        binding.doneIv.setOnClickListener {
            // This commits the tapped position, so later cancels and reopenings restore this
            // template.
            viewModel.lastTemplateItem = selectedTemplatePosition
            navController.navigateUp()
        }
    }


    private fun initRecyclerViews(binding: FragmentFrameBinding) {
        binding.framesRv.adapter = collageTemplateSmallAdapter
    }
}
