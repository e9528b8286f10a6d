/*
 * Handles the end of a save. If the fragment and activity are still live, it closes the saving
 * dialog, re-enables the home and save buttons, and clears the global save flag. It then moves to
 * the saved screen with both URIs. finalUri comes in at construction and uri comes from the save
 * result; each one that is null cuts the flow short in its own way.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.net.Uri
import android.os.TransactionTooLargeException
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

class SaveImageResultCallback(
    private val fragment: CollageEditorFragment,
    private val finalUri: Uri?
) : (Uri?) -> Unit{
    override fun invoke(uri: Uri?) {

        // If the fragment is gone, nothing runs here: the buttons are not re-enabled and the save
        // flag is not cleared.
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
            if (fragment.fileSavingDialog != null) {
                if (fragment.fileSavingDialog!!.isShowing) {
                    fragment.fileSavingDialog!!.dismiss()
                }
            }
            // When finalUri is null, only a short toast is shown, and the buttons and save flag
            // are left untouched.
            finalUri?.let { uriVal ->
                if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                    fragment.binding.homeUpBtn.isEnabled = true
                    fragment.binding.saveBtn.isEnabled = true
                    Constants.saveInProgress = false
                    // With a null result URI, the buttons come back but the screen does not
                    // change.
                    if (uri != null) {

                        try {
                            // Both URIs travel as strings in the navigation arguments, finalUri
                            // first and the result second.
                            fragment.navController.navigate(
                                CollageEditorFragmentDirections.actionCollageEditorFragmentToSavedFragment(
                                    uriVal.toString(),
                                    uri.toString()
                                )
                            )
                        } catch (e: TransactionTooLargeException) {
                            // A too-large argument bundle is caught here and ends in an app
                            // restart instead of propagating.
                            fragment.lifecycleScope.launch {
                                restartAfterFailure(fragment)
                            }
                        } catch (e: Exception) {
                            printLog(fragment.mActivity, e.message.toString())
                        }
                    }
                }
            } ?: Toast.makeText(fragment.mContext, "file not saved yet", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
