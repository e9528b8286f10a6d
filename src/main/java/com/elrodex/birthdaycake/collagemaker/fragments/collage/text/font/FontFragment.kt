/*
 * Lets the user pick a typeface for the collage's text sticker and leave this screen for the other
 * text tools. Two adapters built in onCreate share the view model's font list. Tapping a font
 * either loads it from the app's assets or requests it from the downloadable fonts provider.
 * Tapping a category scrolls the font list to that category's first entry. Every chosen typeface
 * goes to the shared CollageViewModel through setStickerTextTypeface, so the sticker changes
 * before the user confirms; cancel passes lastTextTypeface back to it, while back and done call
 * setLastTextTypeface.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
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
import com.elrodex.birthdaycake.myassets.helpers.fonts.QueryBuilder
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentFontsBinding
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.FontCategoryRV
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.FontRV
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontFragment : Hilt_FontFragment() {

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException.
     */
    private var _binding: FragmentFontsBinding? = null
    private val binding get() = _binding!!

    /**
     * Both are set in onAttach, which runs before onCreate uses them to build the font adapter and
     * later to load assets.
     */
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    /**
     * Scoped to the host activity, so the font lists, sticker and typefaces are shared with any
     * fragment of the same activity that requests this view model.
     */
    private val viewModel: CollageViewModel by activityViewModels()
    private lateinit var navController: NavController

    private lateinit var fontCategoriesAdapter: FontCategoryRV
    private lateinit var fontAdapter: FontRV

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()

        // The adapters are built here, not in onCreateView, so they exist before initRecyclerViews
        // attaches them; reading either lateinit field earlier throws.
        fontAdapter = FontRV(mActivity, viewModel.fontList) { font ->
            if (font.file.contains(".")) {
                val typeface = Typeface.createFromAsset(
                    mContext.assets,
                    "${font.directory}/${font.file}"
                )
                viewModel.setStickerTextTypeface(typeface)
            } else {
                requestDownload(font.name)
            }
        }

        // A category is matched against each font's file field, ignoring case, and the list jumps
        // to the index of the first match; a category with no match leaves the list where it is.
        fontCategoriesAdapter = FontCategoryRV(viewModel.fontCategoryList) { category ->
            val filteredList =
                viewModel.fontList.filter { it.file.equals(category, ignoreCase = true) }
            if (filteredList.isNotEmpty()) {
                binding.fontsStyleRv.scrollToPosition(viewModel.fontList.indexOf(filteredList[0]))
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        (activity as Activity).onPauseInterstitial()
        (activity as Activity).onPauseRewarded()
        (activity as Activity).onPauseRewardedInterstitial()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentFontsBinding.inflate(inflater, container, false)

        // Common setups
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentFontsBinding) {
        initRecyclerViews(binding)
        initListeners(binding)
    }

    private fun initRecyclerViews(binding: FragmentFontsBinding) {
        binding.fontCategoriesRv.adapter = fontCategoriesAdapter
        binding.fontsStyleRv.adapter = fontAdapter
    }

    private fun initListeners(binding: FragmentFontsBinding) {
        // Each tab leaves this screen first, then asks the view model for the next text tool; TYPE
        // is requested without checking the sticker text.
        binding.typeTv.setOnClickListener {
            navController.navigateUp()
            viewModel.setActionNavigation(TextNav.TYPE)
        }
        binding.fontColorTv.setOnClickListener {
            navController.navigateUp()
            // With no sticker text, or only whitespace, the user gets a toast instead of the next
            // tool, after this screen has already closed.
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(TextNav.FONT_COLOR)
            }
        }
        binding.fontStyleTv.setOnClickListener {
            navController.navigateUp()
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(TextNav.FONT_STYLE)
            }
        }
        binding.bgColorTv.setOnClickListener {
            navController.navigateUp()
            if (viewModel.textStickerView.value?.text.isNullOrBlank()) {
                showToasts(mContext, getString(R.string.please_add_text_first))
            } else {
                viewModel.setActionNavigation(TextNav.BG_COLOR)
            }
        }
        binding.backIv.setOnClickListener {
            // Back and done behave the same, calling setLastTextTypeface before leaving.
            viewModel.setLastTextTypeface()
            navController.navigateUp()
        }
        binding.cancelIv.setOnClickListener {
            // Passes the stored lastTextTypeface back to the sticker before leaving, rather than
            // calling setLastTextTypeface as back and done do.
            viewModel.setStickerTextTypeface(viewModel.lastTextTypeface)
            navController.navigateUp()
        }
        binding.doneIv.setOnClickListener {
            viewModel.setLastTextTypeface()
            navController.navigateUp()
        }
    }

    private fun requestDownload(familyName: String) {
        // Each request starts its own thread, whose handler receives the provider's callbacks;
        // both callbacks quit it, so the thread ends once the request resolves.
        val handlerThread = HandlerThread("fonts")
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        val queryBuilder = QueryBuilder(familyName)
        val query = queryBuilder.build()
        // The authority, package and certificate array identify the Google Play services font
        // provider; the query is built by QueryBuilder from the family name.
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            query,
            com.elrodex.birthdaycake.myassets.R.array.com_google_android_gms_fonts_certs
        )

        FontsContractCompat.requestFont(mActivity, request, object :
            FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRequestFailed(reason: Int) {
                handlerThread.quitSafely()
            }
            override fun onTypefaceRetrieved(typeface: Typeface?) {
                // A null typeface leaves the sticker's current font as it was.
                typeface?.let { viewModel.setStickerTextTypeface(it) }
                handlerThread.quitSafely()
            }
        }, handler)
    }

}
