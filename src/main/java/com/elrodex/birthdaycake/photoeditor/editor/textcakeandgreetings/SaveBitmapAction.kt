/*
 * Handles the URI delivered after an edit: it watermarks the bitmap unless the watermark was
 * removed, saves it to a folder picked from the editor type, then opens the save screen through a
 * deep link. The fragment must be added and visible, with its activity alive, before saving,
 * inside the save callback and again before the toast. A TransactionTooLargeException while
 * navigating starts SaveRetryCoroutine in the fragment's lifecycle scope.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.graphics.Bitmap
import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.launch

class SaveBitmapAction(
    private val fragment: CakeTextAndGreetingFragment,
    private val bitmap: Bitmap
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
            // drawToBitmap needs the watermark view to be laid out, or it throws.
            val finalBitmap = if (Constants.removedWaterMark) bitmap else fragment.viewModel.mark(
                bitmap, fragment.binding.waterMarkIv.drawToBitmap()
            )
            fragment.viewModel.saveImage(
                finalBitmap,
                when (fragment.viewModel.editorType) {
                    "CAKE_FRAMES" -> {
                        Folders.FRAME.name
                    }

                    "TEXT_ON_CAKE" -> {
                        Folders.TEXT_ON_CAKE.name
                    }

                    "CARDS" -> {
                        Folders.GREETING.name

                    }

                    "GREETINGS" -> {
                        Folders.GREETING.name
                    }

                    "COLLAGE" -> {
                        Folders.COLLAGE.name
                    }

                    else -> {
                        Folders.FRAME.name

                    }
                },
            ) { result ->
                if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                    if (fragment.fileSavingDialog != null && fragment.fileSavingDialog!!.isShowing) {
                        fragment.fileSavingDialog?.dismiss()
                    }

                    // A null uri skips navigation and goes straight to the toast, leaving
                    // saveInProgress unchanged.
                    if (uri != null) {
                        fragment.binding.homeUpBtn.isEnabled = true
                        fragment.binding.saveBtn.isEnabled = true
                        Constants.saveInProgress = false
                        // A non-null value means the saved result was handled; otherwise the toast below is shown
                        val safeReference = result?.let {
                            // The try yields Unit after navigating, the retry Job from the size
                            // catch, or null from the general catch, so only the last case falls
                            // through to the toast.
                            try {

                                val uriForSave = Uri.parse(
                                    "PhotoOnCake://SaveFragment/${Uri.encode(uri.toString())}/${Uri.encode(result.toString())}/${fragment.viewModel.editorType}"
                                )
                                val deepLinkRequest =
                                    NavDeepLinkRequest.Builder.fromUri(uriForSave).build()
                                fragment.navController.navigate(deepLinkRequest)
                                // Reached only if navigate did not throw.
                                Constants.navigateToFramesSelection = false

                            } catch (e: TransactionTooLargeException) {

                                fragment.lifecycleScope.launch(
                                    block = SaveRetryCoroutine(
                                        fragment
                                    )
                                )

                            } catch (e: Exception) {

                                printLog(
                                    fragment.mActivity,
                                    e.message.toString()
                                )
                                null
                            }
                        }

                        if (safeReference != null) {
                            // Returns from the save callback only, skipping the toast.
                            return@saveImage
                        }
                    }

                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        // Shown for a null uri, a null result or a navigation failure other than
                        // TransactionTooLargeException; the buttons are re-enabled so the user can
                        // try again.
                        showToast(fragment.mContext, "file not saved yet...!")
                        fragment.binding.homeUpBtn.isEnabled = true
                        fragment.binding.saveBtn.isEnabled = true
                    }


                }


            }
        }
    }
}
