/*
 * Lets the user recolor a collage text sticker, sharing the activity-scoped CollageViewModel with
 * the other text screens. Picks from the ColorRV list and opacity slider moves go straight to the
 * sticker through setStickerTextColor, so edits show live. Done and back call setLastTextColor,
 * while cancel reapplies lastTextColor. The tab labels close this screen and name the next text
 * tool through setActionNavigation.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.color

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.gallery.helper.showToasts
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentColorsBinding
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.ColorRV
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorFragment : Hilt_ColorFragment() {
    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException through the
     * !! accessor.
     */
    private var _binding: FragmentColorsBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    /**
     * Scoped to the host activity, so the sticker, color list and lastTextColor are shared with
     * the screens this one returns to.
     */
    internal val viewModel: CollageViewModel by activityViewModels()
    private lateinit var colorAdapter: ColorRV

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Built once per fragment instance, not per view, so the same adapter is reattached
        // whenever the view is recreated. Each picked color is applied at once, without calling
        // setLastTextColor.
        colorAdapter = ColorRV(viewModel.colorList) { color ->
            viewModel.setStickerTextColor(color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentColorsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    private fun initViews(binding: FragmentColorsBinding) {
        initRecyclerView(binding)
        initListeners(binding)
    }

    private fun initRecyclerView(binding: FragmentColorsBinding) {
        binding.colorRv.adapter = colorAdapter
    }

    //listeners action on views
    private fun initListeners(binding: FragmentColorsBinding) {
        // Every tab navigates up first and then reports the wanted tool. The type tab needs no
        // text. The other tabs need non-blank sticker text, and otherwise they only show a toast
        // after leaving.
        binding.typeTv.setOnClickListener {
            navController.navigateUp()
            viewModel.setActionNavigation(TextNav.TYPE)
        }
        binding.fontColorTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value
            val text = textSticker?.text
            if (!text.isNullOrBlank()) {
                viewModel.setActionNavigation(TextNav.FONT_COLOR)
            } else {
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }
        }
        binding.fontStyleTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value
            val text = textSticker?.text
            if (!text.isNullOrBlank()) {
                viewModel.setActionNavigation(TextNav.FONT_STYLE)
            } else {
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }
        }
        binding.bgColorTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value
            val text = textSticker?.text
            if (!text.isNullOrBlank()) {
                viewModel.setActionNavigation(TextNav.BG_COLOR)
            } else {
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }
        }
        // Back acts like done: it calls setLastTextColor rather than reverting.
        binding.backIv.setOnClickListener {
            viewModel.setLastTextColor()
            navController.navigateUp()
        }
        // Reapplies viewModel.lastTextColor to the sticker, replacing the live previews made here,
        // before leaving.
        binding.cancelIv.setOnClickListener {
            viewModel.setStickerTextColor(viewModel.lastTextColor)
            navController.navigateUp()
        }
        binding.doneIv.setOnClickListener {
            viewModel.setLastTextColor()
            navController.navigateUp()
        }


        binding.opacitySkbr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var progress = 0f
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this.progress = progress.toFloat()
                // Shows the raw slider position through the R.string.percentage format.
                binding.percentageTv.text = getString(R.string.percentage, progress)
                // The sticker is left unchanged while textColor holds no value. setAlphaComponent
                // keeps the RGB bits and swaps only the alpha byte for viewModel.alpha's result,
                // which must lie in 0..255 or it throws. For example, a factor of 128 turns
                // 0xFFFF0000 into 0x80FF0000.
                viewModel.textColor.value?.let {
                    val factor = viewModel.alpha(progress)
                    viewModel.setStickerTextColor(ColorUtils.setAlphaComponent(it, factor))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}
