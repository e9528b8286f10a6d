/*
 * Shows a color list and an opacity slider for the background of a text sticker, and writes every
 * pick straight into the activity-scoped EditorViewModel. A pick is provisional until it is
 * confirmed: cancel restores viewModel.lastTextBackgroundColor, while done and back store the
 * current color through setLastTextBackgroundColor, and all three then ask the host to navigate up
 * through setActionNavigation. The tab labels first pop this fragment with
 * navController.navigateUp and then request another text tool. The font color, font style and
 * background tools are refused with a toast while the sticker has no non-blank text. The adapter
 * is built in onCreate, so a recreated view gets the same adapter instance again.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.bg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentBGsBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.ColorRV
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

class BGFragment : Fragment() {

    /**
     * The binding for this fragment.
     */
    private var _binding: FragmentBGsBinding? = null

    /**
     * Non-null access to the binding once the view has been created.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so lastTextBackgroundColor and textBackgroundColor are the same
     * values the other text tool fragments of that activity read and write.
     */
    internal val viewModel: EditorViewModel by activityViewModels()
    private lateinit var mContext: Context

    private var mActivity: AppCompatActivity? = null

    /** The [NavController] for this fragment. */
    private lateinit var navController: NavController

    /** The [ColorRV] adapter that displays the colors. */
    private lateinit var colorAdapter: ColorRV

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws if the host is not an AppCompatActivity, so this fragment can only be
        // attached to one.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs the fragment to sit inside a navigation host, otherwise findNavController throws
        // here.
        navController = findNavController()

        // Picking a color sets it as the sticker text background.
        colorAdapter = ColorRV(viewModel.colorList) {
            // This changes only the live color and leaves lastTextBackgroundColor alone, which is
            // what lets cancel revert it.
            viewModel.setStickerTextBackgroundColor(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize the binding object.
        _binding = FragmentBGsBinding.inflate(inflater, container, false).also {
            // The also block runs before _binding is assigned, so the helpers take the binding as
            // a parameter; reading the binding property here would throw.
            initViews(it)
        }

        return binding.root
    }

    private fun initViews(binding: FragmentBGsBinding) {
        initRecyclerView(binding)
        initListeners(binding)
    }

    /**
     * Set the adapter for the color RecyclerView.
     */
    private fun initRecyclerView(binding: FragmentBGsBinding) {
        binding.colorRv.adapter = colorAdapter
    }

    /**
     * Set the click listeners and the opacity seek bar listener.
     */
    private fun initListeners(binding: FragmentBGsBinding) {
        binding.cancelIv.setOnClickListener {
            // Puts back the color saved at the last confirm, which discards every pick and opacity
            // change made on this screen.
            viewModel.setStickerTextBackgroundColor(viewModel.lastTextBackgroundColor)
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }

        binding.doneIv.setOnClickListener {
            viewModel.setLastTextBackgroundColor()
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }

        binding.backIv.setOnClickListener {
            // Back confirms like done instead of discarding, so the current color becomes the new
            // restore point for a later cancel.
            viewModel.setLastTextBackgroundColor()
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }

        binding.typeTv.setOnClickListener {
            // This fragment is popped first, so the host opens the requested tool from the parent
            // screen rather than stacking it on top of this one.
            navController.navigateUp()
            viewModel.setActionNavigation(CakeFrameNav.TYPE)
        }

        binding.fontColorTv.setOnClickListener {
            navController.navigateUp()
            // A null sticker or null text also counts as blank and leads to the toast, but by then
            // navigateUp has already left this screen.
            if (!viewModel.textStickerView.value?.text.isNullOrBlank()) {
                viewModel.setActionNavigation(CakeFrameNav.FONT_COLOR)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }
        }

        binding.fontStyleTv.setOnClickListener {
            navController.navigateUp()
            if (!viewModel.textStickerView.value?.text.isNullOrBlank()) {
                viewModel.setActionNavigation(CakeFrameNav.FONT_STYLE)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }
        }

        binding.bgColorTv.setOnClickListener {
            navController.navigateUp()
            if (!viewModel.textStickerView.value?.text.isNullOrBlank()) {
                viewModel.setActionNavigation(CakeFrameNav.BG_COLOR)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }
        }

        binding.opacitySkbr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var progress = 0F

            override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                progress = progressValue.toFloat()
                binding.percentageTv.text = getString(R.string.percentage, progressValue)
                // The new alpha replaces the alpha byte of textBackgroundColor. For example, an
                // alpha of 128 turns 0xFF112233 into 0x80112233. The listener ignores fromUser, so
                // programmatic progress changes also recolor the sticker, and a null color leaves
                // only the percentage label updated.
                viewModel.textBackgroundColor.value?.let { color ->
                    viewModel.setStickerTextBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            color,
                            viewModel.alpha(progressValue)
                        )
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
