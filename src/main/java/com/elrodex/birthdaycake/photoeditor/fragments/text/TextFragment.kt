/*
 * The text-editing menu of the photo editor passes each tab tap to the activity-scoped
 * EditorViewModel through setActionNavigation, so this fragment never navigates by itself. The
 * font colour, font style and background tabs open only when the current text sticker has
 * non-blank text; otherwise a toast asks for text first. Done and back both apply the text sticker
 * list and then clear navigation with null. Cancel instead replaces the current sticker with an
 * empty item before clearing. When the view is created, a one-shot openTextScreen flag in the view
 * model sends the user straight to the TYPE tab.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentTextsBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TextFragment : Hilt_TextFragment() {
    private var _binding: FragmentTextsBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var navController: NavController
    val navArgs by navArgs<TextFragmentArgs>()

    @set:Inject
 lateinit var firebase : FirebaseAnalyticsService
    /**
     * The view model is scoped to the activity, so sibling editor fragments share the same
     * textStickerView and navigation state.
     */
    private val viewModel: EditorViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        viewModel.notInProgress = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTextsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is cleared before navigating, so a later view recreation does not jump to the
        // TYPE screen again.
        if (viewModel.openTextScreen) {
            viewModel.openTextScreen = false
            viewModel.setActionNavigation(CakeFrameNav.TYPE)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initViews(binding: FragmentTextsBinding) {

        initListeners(binding)
    }


    private fun initListeners(binding: FragmentTextsBinding) {
        binding.typeTv.setOnClickListener {
            viewModel.setActionNavigation(CakeFrameNav.TYPE)
        }
        binding.fontColorTv.setOnClickListener {
            // The safe call turns a null sticker into null, and isNullOrBlank treats null, "" and
            // "   " alike, so every one of these shows the toast instead of opening the tab.
            if (viewModel.textStickerView.value?.text.isNullOrBlank().not()) {
                viewModel.setActionNavigation(CakeFrameNav.FONT_COLOR)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }
        }
        binding.fontStyleTv.setOnClickListener {
            if (viewModel.textStickerView.value?.text.isNullOrBlank().not()) {
                viewModel.setActionNavigation(CakeFrameNav.FONT_STYLE)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }
        }
        binding.bgColorTv.setOnClickListener {
            if (viewModel.textStickerView.value?.text.isNullOrBlank().not()) {
                viewModel.setActionNavigation(CakeFrameNav.BG_COLOR)
            } else {
                showToast(mContext, getString(R.string.please_add_text_first))
            }

        }
        binding.doneIv.setOnClickListener {


            // The event is sent only when viewAllCheck is true and navigationTrack is exactly
            // "CAKE_FRAMES"; any other track logs nothing.
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                firebase.pushEvent(NewEventKeys.CAKE_TEXT_EDITOR_TICK_BTN, null)

            }
            // The sticker list is applied before navigation is cleared, so the pending text is
            // kept when the screen closes.
            viewModel.applyTextStickerViewList()
            viewModel.setActionNavigation(null)
        }
        binding.cancelIv.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                firebase.pushEvent(NewEventKeys.CAKE_TEXT_EDITOR_CROSS_BTN, null)

            }
            // Cancel discards the edit by setting a placeholder item (null text fields, index -1)
            // instead of applying the list.
            viewModel.setStickerTextView(StickerTextItem(null,-1,null,null))
            viewModel.setActionNavigation(null)
        }
        // Back saves the text the same way as done, but sends no analytics event.
        binding.backIv.setOnClickListener {
            viewModel.applyTextStickerViewList()
            viewModel.setActionNavigation(null)
        }
    }
}
