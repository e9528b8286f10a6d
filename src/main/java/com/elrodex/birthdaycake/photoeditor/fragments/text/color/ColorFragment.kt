/*
 * Lets the user recolor a text sticker from a color list and change its opacity, writing each
 * change straight to the activity-scoped EditorViewModel so the sticker updates as the user edits.
 * Cancel restores the view model's last saved text color; done and back save the current color
 * instead; all three then signal upward navigation through setActionNavigation. The tab labels pop
 * this screen and ask the view model for another editing tool. The font and background tools are
 * requested only while the sticker has non-blank text; otherwise a toast is shown. The adapter is
 * built once in onCreate and attached again each time the view is inflated.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.color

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
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentColorsBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.ColorRV
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

class ColorFragment : Fragment() {

    private var _binding: FragmentColorsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    private lateinit var navController: NavController
    private lateinit var colorAdapter: ColorRV

    /**
     * Scoped to the activity, so the other editor fragments share this color state.
     */
    private val viewModel: EditorViewModel by activityViewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Created once per fragment instance, so it outlives view recreation. A tapped color is
        // applied at once but not saved as the last color until done or back is pressed.
        colorAdapter = ColorRV(viewModel.colorList) { viewModel.setStickerTextColor(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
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

    private fun initRecyclerView(bd: FragmentColorsBinding) {
        bd.colorRv.adapter = colorAdapter
    }

    private fun initListeners(bd: FragmentColorsBinding) {
        bd.cancelIv.setOnClickListener {
            // Restore the color that was active before editing
            viewModel.setStickerTextColor(viewModel.lastTextColor)
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }
        bd.doneIv.setOnClickListener {
            // Saves the current color as the value a later cancel restores.
            viewModel.setLastTextColor()
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }
        // Back keeps the edit, the same as done.
        bd.backIv.setOnClickListener {
            viewModel.setLastTextColor()
            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
        }
        bd.typeTv.setOnClickListener {
            // Pops this screen first, then asks the view model to open the type tool.
            navController.navigateUp()
            viewModel.setActionNavigation(CakeFrameNav.TYPE)
        }
        bd.fontColorTv.setOnClickListener {
            navController.navigateUp()
            // The pop above happens in every case, so with blank text the user returns to the
            // parent screen with only the toast.
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                mContext.showToast(getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(CakeFrameNav.FONT_COLOR)
            }
        }
        bd.fontStyleTv.setOnClickListener {
            navController.navigateUp()
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                mContext.showToast(getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(CakeFrameNav.FONT_STYLE)
            }
        }
        bd.bgColorTv.setOnClickListener {
            navController.navigateUp()
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                mContext.showToast(getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(CakeFrameNav.BG_COLOR)
            }
        }
        // Applies the chosen opacity to the current text color
        bd.opacitySkbr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var progress = 0f
            override fun onProgressChanged(p0: SeekBar?, pr: Int, p2: Boolean) {
                progress = pr.toFloat()
                // The percentage label updates even when there is no current text color to change.
                bd.percentageTv.text = getString(R.string.percentage, pr)
                // setAlphaComponent keeps the RGB bits and replaces only the alpha byte, e.g.
                // color 0xFF336699 with alpha 0x80 gives 0x80336699. If textColor is null, nothing
                // is applied.
                viewModel.textColor.value?.let {
                    viewModel.setStickerTextColor(
                        ColorUtils.setAlphaComponent(it, viewModel.alpha(pr))
                    )
                }
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })
    }

}
