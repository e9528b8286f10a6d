/*
 * Routes each TextNav value to a screen of the collage editor and keeps the watermark matched to
 * Constants.removedWaterMark. TYPE, FONT_STYLE, FONT_COLOR, BG_COLOR and TEXT open the matching
 * screen in the child nav controller. REPLACE clears the sticker and template state and leaves for
 * the gallery through the main nav controller. Null and every other value open the collage screen.
 * Each branch restarts the app through lifecycleScope on TransactionTooLargeException and logs any
 * other exception.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.enums.EditorType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

/**
 * Implements the function type itself, so an instance can be passed wherever a (TextNav?) -> Unit
 * observer is expected.
 */
class TextNavObserver(
    private val binding: FragmentCollageEditorBinding,
    private val fragment: CollageEditorFragment
) : (TextNav?) -> Unit {

    /**
     * The watermark is synced on every value, null included, before any navigation.
     */
    override fun invoke(nav: TextNav?) {
        if (Constants.removedWaterMark) {
            binding.waterMarkContainer.hide()
        } else {
            binding.waterMarkContainer.show()
        }

        // A null value matches no branch and falls through to else.
        when (nav) {
            TextNav.TYPE -> {
                // While notInProgress is false, TYPE does nothing beyond the watermark update.
                if (fragment.viewModel.notInProgress) {
                    try {
                        // If childNavController is null, the safe call skips navigation without
                        // throwing.
                        fragment.childNavController?.navigate(
                            CollageEditorNavGraphDirections.actionGlobalTypeFragment1()
                        )
                    } catch (e: TransactionTooLargeException) {
                        // TransactionTooLargeException is caught before Exception, its superclass,
                        // so it restarts the app rather than only being logged.
                        fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                    } catch (e: Exception) {
                        fragment.mActivity.printLog(e.message.toString())
                    }
                }
            }

            TextNav.FONT_STYLE -> {
                try {
                    fragment.childNavController?.navigate(
                        CollageEditorNavGraphDirections.actionGlobalFontFragment1()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }

            TextNav.FONT_COLOR -> {
                try {
                    fragment.childNavController?.navigate(
                        CollageEditorNavGraphDirections.actionGlobalColorFragment1()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }

            TextNav.BG_COLOR -> {
                try {
                    fragment.childNavController?.navigate(
                        CollageEditorNavGraphDirections.actionGlobalBGFragment1()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }

            TextNav.TEXT -> {
                try {
                    // The text is cleared so the text screen opens empty. A double-click on a
                    // sticker instead fills this value with that sticker's text.
                    fragment.viewModel.text = ""
                    fragment.viewModel.openTextScreen = true
                    fragment.childNavController?.navigate(
                        CollageEditorNavGraphDirections.actionGlobalTextFragment1()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }

            TextNav.REPLACE -> {
                try {
                    // The action navigation and the sticker values are reset before leaving, so
                    // nothing stale is left on the view model.
                    fragment.viewModel.setActionNavigation(null)
                    fragment.viewModel.addStickers = true
                    // The stickers already added come back through addStickers, so the new editor
                    // must not add the last ones again from these values.
                    fragment.viewModel.setStickerItem(null)
                    fragment.viewModel.setStickerTextView(null)
                    // Likewise the frame: the new editor starts from the one picked here rather than
                    // from the held template, which would keep the replaced photo's path.
                    LayoutsViewModel.layoutSplitLimitItemSelectedTemplateItem = fragment.viewModel.selectedTemplateItem
                    // This runs after the copy into LayoutsViewModel on the line above.
                    fragment.viewModel.setTemplateItem(null)
                    // Uses the main navController rather than childNavController, so the editor
                    // itself is left for the gallery. The gallery gets false, the COLLAGE editor
                    // type as a string, the current split limit, an empty FrameBody and the images
                    // this editor was opened with.
                    fragment.navController.navigate(
                        CollageEditorFragmentDirections.actionCollageEditorFragmentToGalleryFragment1(
                            false,
                            EditorType.COLLAGE.name,
                            fragment.layoutViewModel.layoutSplitLimitSelected,
                            FrameBody(),
                            fragment.args.selectedImages
                        )
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }

            else -> {
                // Reached for null and any TextNav value not handled above; it returns to the
                // collage screen.
                try {
                    fragment.childNavController?.navigate(
                        CollageEditorNavGraphDirections.actionGlobalCollageFragment()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch { restartAppAfterError(fragment) }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }
        }
    }

}
