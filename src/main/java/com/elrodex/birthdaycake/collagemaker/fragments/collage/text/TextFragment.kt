/*
 * Hosts the text-editing toolbar of the collage editor and turns each button tap into a TextNav
 * value, or null, passed to the CollageViewModel it shares with its host activity. The font
 * colour, font style and background colour buttons first check that the view model's current text
 * sticker has non-blank text, and show a toast instead when it does not. Back and done clear the
 * navigation action and then apply the text sticker list. Cancel swaps in an empty sticker item
 * before clearing navigation.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentTextsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TextFragment : Hilt_TextFragment() {
    /**
     * Backing field for the view binding; the binding getter throws NullPointerException if read
     * while this is null, so it can be read only after onCreateView sets it.
     */
    private var _binding: FragmentTextsBinding? = null
    private val binding get() = _binding!!
    private var navController: NavController? = null
    private lateinit var mContext: Context
    private val viewModel: CollageViewModel by activityViewModels()
    private var mActivity: AppCompatActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        viewModel.notInProgress = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // openTextScreen is a one-shot flag held in the activity-scoped view model: it is cleared
        // before navigating, so TYPE opens automatically once and not again on a later view
        // creation.
        if (viewModel.openTextScreen) {
            viewModel.openTextScreen = false
            viewModel.setActionNavigation(TextNav.TYPE)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Fragment.activity is nullable and these are called without a safe call, so the helpers
        // take a nullable receiver and may receive null if the fragment is detached.
        activity.onPauseInterstitial()
        activity.onPauseRewarded()
        activity.onPauseRewardedInterstitial()
    }


    private fun initViews(binding: FragmentTextsBinding) {
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentTextsBinding) {
        binding.typeTv.setOnClickListener { viewModel.setActionNavigation(TextNav.TYPE) }
        binding.fontColorTv.setOnClickListener {
            // isNullOrBlank treats a missing sticker, null text and whitespace-only text alike; in
            // each case the toast is shown and the return skips navigation. The two handlers below
            // repeat this guard.
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
                return@setOnClickListener
            }
            viewModel.setActionNavigation(TextNav.FONT_COLOR)
        }
        binding.fontStyleTv.setOnClickListener {
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
                return@setOnClickListener
            }
            viewModel.setActionNavigation(TextNav.FONT_STYLE)
        }
        binding.bgColorTv.setOnClickListener {
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
                return@setOnClickListener
            }
            viewModel.setActionNavigation(TextNav.BG_COLOR)
        }
        binding.backIv.setOnClickListener {
            // Back and done behave identically: the navigation action is cleared first, then the
            // edited text stickers are applied to the collage.
            viewModel.setActionNavigation(null)
            viewModel.applyTextStickerViewList()
        }
        binding.doneIv.setOnClickListener {
            viewModel.setActionNavigation(null)
            viewModel.applyTextStickerViewList()
        }
        binding.cancelIv.setOnClickListener {
            // Replaces the current sticker with a StickerTextItem of nulls and -1 and, unlike back
            // and done, does not call applyTextStickerViewList.
            viewModel.setStickerTextView(StickerTextItem(null, -1, null, null))
            viewModel.setActionNavigation(null)
        }
    }
}
