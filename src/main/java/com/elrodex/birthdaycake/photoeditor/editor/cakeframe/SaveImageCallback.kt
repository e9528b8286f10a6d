/*
 * Receives the result of saving an edited image and moves the user on to the save screen. It
 * dismisses the saving dialog and then does one of two things. Either it reports an unsaved file,
 * or it re-enables the home and save buttons, clears Constants.saveInProgress and navigates by a
 * deep link carrying both URIs and the editor type. Each step runs only while the fragment is
 * added and visible and its activity is alive.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.net.Uri

import androidx.navigation.NavDeepLinkRequest

import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

internal class SaveImageCallback(
    private val fragment: CakeFrameEditorFragment,
    private val finalUri: Uri?,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) {
        } else {
            fragment.fileSavingDialog?.takeIf { it.isShowing }?.dismiss()
            // finalUri is fixed when the callback is built, unlike the uri argument. When it is
            // null, the buttons come back on but saveInProgress is left unchanged.
            if (finalUri == null) {
                if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                    fragment.mContext.showToast("file not saved yet...!")
                    fragment.binding.homeUpBtn.isEnabled = true
                    fragment.binding.saveBtn.isEnabled = true
                }
                return
            }
            if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) {
            } else {
                fragment.binding.homeUpBtn.isEnabled = true
                fragment.binding.saveBtn.isEnabled = true
                Constants.saveInProgress = false
                uri?.let {
                    try {
                        // Uri.encode escapes slashes and colons, so each URI stays a single path
                        // segment. A null uri skips navigation but still leaves the buttons
                        // enabled.
                        fragment.navController.navigate(
                            NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse(
                                    "PhotoOnCake://SaveFragment/${
                                        Uri.encode(
                                            finalUri.toString(),
                                        )
                                    }/${
                                        Uri.encode(
                                            it.toString(),
                                        )
                                    }/${fragment.viewModel.editorType}",
                                ),
                            ).build(),
                        )
                    } catch (exception: Exception) {
                        fragment.printLog(exception.message.toString())
                    }
                }
            }
        }
    }
}
