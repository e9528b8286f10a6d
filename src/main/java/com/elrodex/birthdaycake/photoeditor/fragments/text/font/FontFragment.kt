/*
 * Lets the user pick a typeface for the text sticker kept in EditorViewModel, either from bundled
 * assets or by fetching it from the Google Play fonts provider. The font list applies a typeface
 * as soon as an entry is tapped. The category list scrolls the font list to a matching entry.
 * Cancel restores the view model's lastTextTypeface, while done and back save the current one with
 * setLastTextTypeface. The tab buttons leave this screen and ask the view model to open another
 * editor section.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.font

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.elrodex.birthdaycake.myassets.helpers.fonts.QueryBuilder
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentFontsBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.FontCategoryRV
import com.elrodex.birthdaycake.photoeditor.fragments.text.adapter.FontRV
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

class FontFragment : Fragment() {
    private var _binding: FragmentFontsBinding? = null
    /**
     * Throws IllegalStateException if read while no view binding exists, such as before
     * onCreateView runs.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var fontAdapter: FontRV
    private lateinit var fontCategoriesAdapter: FontCategoryRV
    private lateinit var mContext: Context
    /**
     * onAttach casts the host context, so a host that is not an AppCompatActivity fails with
     * ClassCastException when the fragment attaches.
     */
    private lateinit var mActivity: AppCompatActivity
    private lateinit var navController: NavController

    /**
     * Scoped to the host activity, so the sticker and typeface state is shared with any other
     * fragment of that activity that asks for EditorViewModel the same way.
     */
    private val viewModel by activityViewModels<EditorViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once in onCreate for use by every click listener; the fragment must sit inside
        // a navigation host or this throws.
        navController = findNavController()

        // Both adapters are built once here and reattached in initRecyclerViews each time a new
        // view is created.
        fontAdapter = FontRV(
            mActivity = mActivity,
            dataList = viewModel.fontList,
            onClick = { font: Font ->
                // Bundled fonts have a file extension; others are fetched from the fonts provider
                if (font.file.contains(".")) {
                    // For example, directory "fonts" and file "Lobster.ttf" load the asset path
                    // "fonts/Lobster.ttf".
                    val typeface = Typeface.createFromAsset(
                        mContext.assets,
                        font.directory + "/" + font.file
                    )
                    viewModel.setStickerTextTypeface(typeface)
                } else {
                    // The font's name, not its file, is sent as the family in the provider query.
                    requestDownload(font.name)
                }
            }
        )

        // Tapping a category looks for fonts whose file equals the category string, ignoring case.
        fontCategoriesAdapter = FontCategoryRV(
            viewModel.fontCategoryList, onClick = { filterBy: String ->
                val fontList = viewModel.fontList
                val arrList: List<Font> =
                    fontList.filter { font: Font -> font.file.equals(filterBy, ignoreCase = true) }
                        .toList()

                if (arrList.isNotEmpty()) {
                    // Scrolls to the index of the first match in the full list; if entries 0 to 4
                    // differ and entry 5 has file "Script", tapping "script" scrolls to 5. With no
                    // match the list stays where it is.
                    binding.fontsStyleRv.scrollToPosition(fontList.indexOf(arrList[0]))
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentFontsBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentFontsBinding) {
        initRecyclerViews(binding)
        initListeners(binding)

    }

    private fun initRecyclerViews(binding: FragmentFontsBinding) {
        binding.fontsStyleRv.adapter = fontAdapter
        binding.fontCategoriesRv.adapter = fontCategoriesAdapter
    }


    private fun initListeners(binding: FragmentFontsBinding) {
        binding.cancelIv.setOnClickListener {
            // Reapplies the typeface saved before this screen's changes, undoing any typeface
            // tapped since.
            viewModel.setStickerTextTypeface(viewModel.lastTextTypeface)
            navController.navigateUp()
        }
        binding.doneIv.setOnClickListener {
            // Done and back both save the currently applied typeface as the new saved one before
            // leaving.
            viewModel.setLastTextTypeface()
            navController.navigateUp()
        }

        binding.backIv.setOnClickListener {
            viewModel.setLastTextTypeface()
            navController.navigateUp()
        }

        binding.typeTv.setOnClickListener {
            navController.navigateUp()
            // Navigates up first, then tells the view model which section to open; TYPE needs no
            // text, unlike the three tabs below.
            viewModel.setActionNavigation(CakeFrameNav.TYPE)
        }
        binding.fontColorTv.setOnClickListener {
            navController.navigateUp()
            // Font colour, font style and background need non-blank sticker text; otherwise only a
            // toast appears, after the user has already been navigated up.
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

    }

    private fun requestDownload(familyName: String) {
        // Each request starts its own thread; both callback outcomes call quitSafely, so the
        // thread ends after one result.
        val handlerThread = HandlerThread("fonts").apply { start() }
        val handler = Handler(handlerThread.looper)
        val queryStr = QueryBuilder(familyName).build()
        // Queries the provider at this authority and package, checking its signature against the
        // certificate array resource.
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            queryStr,
            com.elrodex.birthdaycake.myassets.R.array.com_google_android_gms_fonts_certs
        )
        val callback = object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface?) {
                // A null typeface is ignored, leaving the current one in place.
                typeface?.let { viewModel.setStickerTextTypeface(it) }
                handlerThread.quitSafely()
            }

            override fun onTypefaceRequestFailed(reason: Int) {
                // The failure reason is dropped; the typeface stays unchanged and the user gets no
                // message.
                handlerThread.quitSafely()
            }
        }
        // Hands the request to the provider, with the handler passed in for the fetch work.
        FontsContractCompat.requestFont(mActivity, request, callback, handler)
    }
}
