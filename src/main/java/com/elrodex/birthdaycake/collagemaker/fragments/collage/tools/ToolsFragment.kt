/*
 * Shows a tools panel with two tabs: border and background. The border tab holds two seek bars
 * that turn their progress into spacing and corner values on the shared CollageViewModel. The
 * background tab lists LayoutsViewModel's background images and sends the picked drawable to the
 * same view model. Cancel calls resetAllTools and done calls setLastBackground, and both then
 * navigate up. onAttach stores the context before the views are built, and the adapter is created
 * in onCreate, so it lives longer than any single view created by onCreateView.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.tools

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.example.gallery.helper.hide
import com.example.gallery.helper.show
import com.google.android.material.textview.MaterialTextView
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentToolsBinding
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.tools.adapter.BackgroundRV
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel

class ToolsFragment : Fragment() {

    private var _binding: FragmentToolsBinding? = null
    /**
     * Non-null access to the binding; it throws if used before onCreateView or after onDestroyView
     * has cleared _binding.
     */
    private val binding: FragmentToolsBinding
        get() = _binding!!
    /**
     * Both view models are scoped to the activity, so the values written here are visible to other
     * fragments in the same activity after navigating up.
     */
    private val layoutViewModel by activityViewModels<LayoutsViewModel>()
    private val viewModel by activityViewModels<CollageViewModel>()
    private lateinit var mContext:Context
    private var mActivity: AppCompatActivity?=null
    private lateinit var navController: NavController
    private lateinit var backgroundAdapter: BackgroundRV
    private var selectedBackground: Drawable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // The selected drawable is always recorded, but only a non-null one is passed to
        // viewModel.setBackground.
        backgroundAdapter = BackgroundRV(layoutViewModel.backgroundImagesList) { drawable ->
            selectedBackground = drawable
            drawable?.let {
                viewModel.setBackground(it)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentToolsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first; otherwise it would keep
        // referring to a destroyed RecyclerView.
        _binding?.backgroundRv?.adapter = null
        _binding = null
    }

    /**
     * Starts with the border tab active: border text highlighted, its menu shown and the
     * background menu hidden.
     */
    private fun initViews(binding: FragmentToolsBinding) {
        with(binding) {
            borderTv.show()
            setSelectedColor(borderTv)
            backgroundTv.show()
            setUnSelectedColor(backgroundTv)

            borderMenuContainer.show()
            backgroundMenuContainer.hide()
            initListeners(this)
            initRecyclerView(this)
        }
    }
    /**
     * Tints the text and every non-null compound drawable; SRC_IN keeps each icon's shape (alpha)
     * but replaces its colours with the tint.
     */
    private fun setSelectedColor(tv: MaterialTextView) {
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.purple))
        tv.compoundDrawables.forEach { drawable ->
            drawable?.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.purple
                    ), PorterDuff.Mode.SRC_IN
                )
            )
        }
    }
    private fun setUnSelectedColor(tv: MaterialTextView) {
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey))
        tv.compoundDrawables.forEach { drawable ->
            drawable?.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.dark_grey
                    ), PorterDuff.Mode.SRC_IN
                )
            )
        }
    }
    private fun initListeners(binding: FragmentToolsBinding) {
        with(binding) {
            // The view model is reset before leaving, so the previous screen sees the restored
            // values.
            cancelIv.setOnClickListener {
                viewModel.resetAllTools()
                navController.navigateUp()
            }
            doneIv.setOnClickListener {
                viewModel.setLastBackground()
                navController.navigateUp()
            }
            borderTv.setOnClickListener {
                backgroundMenuContainer.hide()
                borderMenuContainer.show()
                setSelectedColor(borderTv)
                setUnSelectedColor(backgroundTv)
            }
            backgroundTv.setOnClickListener {
                borderMenuContainer.hide()
                backgroundMenuContainer.show()
                setUnSelectedColor(borderTv)
                setSelectedColor(backgroundTv)
            }
            // The fromUser flag is not checked, so progress set from code also writes to the view
            // model.
            binding.borderWidthSkbr.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                var progress = 0f
                override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                    progress = i.toFloat()
                    seekBar?.let {
                        // The scale is linear, with multiplication before division: progress 0
                        // gives 0, and progress equal to MAX_SPACE_PROGRESS gives MAX_SPACE. toInt
                        // then truncates the result for setBorderWidth.
                        viewModel.mSpace = viewModel.MAX_SPACE * it.progress / viewModel.MAX_SPACE_PROGRESS
                        viewModel.setBorderWidth(viewModel.mSpace.toInt())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            binding.borderRadiusSkbr.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                var progress = 0f
                override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                    progress = i.toFloat()
                    seekBar?.let {
                        // Uses the same linear mapping: progress MAX_CORNER_PROGRESS maps to
                        // MAX_CORNER, and the result is truncated to an Int for setBorderRadius.
                        viewModel.mCorner = viewModel.MAX_CORNER * it.progress / viewModel.MAX_CORNER_PROGRESS
                        viewModel.setBorderRadius(viewModel.mCorner.toInt())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        }
    }

    private fun initRecyclerView(binding: FragmentToolsBinding) {
        // The same adapter instance from onCreate is attached again each time the view is
        // recreated.
        binding.backgroundRv.adapter = backgroundAdapter
    }
}
