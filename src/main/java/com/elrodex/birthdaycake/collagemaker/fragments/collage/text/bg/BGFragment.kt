/*
 * Shows the text sticker's background-colour panel in the collage editor and shares the
 * activity-scoped CollageViewModel with the other text panels. onCreate builds the colour adapter
 * and the nav controller once. onCreateView inflates the binding and wires up the list and the
 * listeners. Each swatch tap or seekbar move writes a sticker background colour into the view
 * model. Cancel, done and back pop this panel; the tab buttons also pop it and then post a TextNav
 * action for the host to open another panel.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.bg

import android.app.Activity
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
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentBGsBinding
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.ColorRV
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BGFragment : Hilt_BGFragment() {
    private var _binding: FragmentBGsBinding? = null
    /**
     * Scoped to the activity, so the colour set here is the same state that the collage screen and
     * the sibling text panels read.
     */
    internal val viewModel by activityViewModels<CollageViewModel>()
    /**
     * Valid only after onCreateView has assigned _binding; any earlier access throws.
     */
    private val binding get() = _binding!!
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var navController: NavController
    private lateinit var colorAdapter: ColorRV


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Requires the host to be an AppCompatActivity; any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Built once per fragment instance from the view model's colour list, so a recreated view
        // reattaches the same adapter; each tapped colour is passed to colorAction.
        colorAdapter = ColorRV(viewModel.colorList) { colorAction(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBGsBinding.inflate(inflater, container, false)

        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // After the base pause, the host activity's interstitial, rewarded and
        // rewarded-interstitial ad helpers are paused too.
        super.onPause()
        (activity as Activity).onPauseInterstitial()
        (activity as Activity).onPauseRewarded()
        (activity as Activity).onPauseRewardedInterstitial()
    }

    private fun initViews(binding: FragmentBGsBinding) {
        initRecyclerView(binding)
        initListeners(binding)
    }

    private fun initRecyclerView(binding: FragmentBGsBinding) {
        binding.colorRv.adapter = colorAdapter

    }

    private fun initListeners(binding: FragmentBGsBinding) = binding.apply {
        cancelIv.setOnClickListener {
            // Cancel reapplies the stored lastTextBackgroundColor in place of any colour or
            // opacity previewed while the panel was open, then leaves.
            viewModel.setStickerTextBackgroundColor(viewModel.lastTextBackgroundColor)
            navController.navigateUp()
        }
        doneIv.setOnClickListener {
            // Done and back leave the current colour applied and only call
            // setLastTextBackgroundColor before popping.
            viewModel.setLastTextBackgroundColor()
            navController.navigateUp()
        }
        backIv.setOnClickListener {
            viewModel.setLastTextBackgroundColor()
            navController.navigateUp()
        }

        typeTv.setOnClickListener {
            // The panel is popped before the next panel is requested; TYPE is posted even without
            // text, unlike the three tabs below.
            navController.navigateUp()
            viewModel.setActionNavigation(TextNav.TYPE)
        }
        fontColorTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value?.text
            // A null or blank sticker text shows a toast and posts no action, so the tap only pops
            // this panel.
            if (textSticker.isNullOrBlank()){
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }else{
                viewModel.setActionNavigation(TextNav.FONT_COLOR)
            }
        }
        fontStyleTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value?.text
            if (textSticker.isNullOrBlank()){
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }else{
                viewModel.setActionNavigation(TextNav.FONT_STYLE)
            }
        }
        bgColorTv.setOnClickListener {
            navController.navigateUp()
            val textSticker = viewModel.textStickerView.value?.text
            if (textSticker.isNullOrBlank()){
                mContext.showToasts(getString(com.elrodex.birthdaycake.collagemaker.R.string.please_add_text_first))
            }else{
                viewModel.setActionNavigation(TextNav.BG_COLOR)
            }
        }
        opacitySkbr.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var progress: Float = 0f

            // Example: if the stored colour is 0xFF112233 and viewModel.alpha(progress) returns
            // 128, setAlphaComponent yields 0x80112233, which keeps the RGB bits and replaces only
            // the alpha. If textBackgroundColor holds no value, only the percentage label changes.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                this.progress = progress.toFloat()
                percentageTv.text = getString(R.string.percentage, progress)
                viewModel.textBackgroundColor.value?.let { color ->
                    viewModel.setStickerTextBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            color,
                            viewModel.alpha(progress)
                        )
                    )
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            override fun onStopTrackingTouch(p0: SeekBar?) = Unit
        })

    }

    /**
     * The tapped colour is applied with its own alpha; the seekbar opacity is not reapplied here.
     */
    private fun colorAction(color: Int) {
        viewModel.setStickerTextBackgroundColor(color)
    }
}
