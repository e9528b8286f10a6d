/*
 * Handles the result of the interstitial shown for a frame tap. A false result goes straight to
 * the gallery with a one-image limit, passing the frame serialized as JSON. A true result shows a
 * further interstitial, and NavigateToGalleryFragment handles its completion.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import kotlinx.coroutines.launch

class InterstitialResultHandler(
    private val fragment: CakeFrameContentFragment,
    private val frame: FrameBody
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (!result) {
            // runCatching with the fragment as receiver lets navController resolve on it. A
            // TransactionTooLargeException, raised when the Binder payload such as the JSON frame
            // argument is too large, leads to an app restart on the fragment's lifecycle scope.
            // Other Exceptions are only logged, and non-Exception throwables such as Errors are
            // rethrown.
            fragment.runCatching {
                navController.navigate(
                    NavGraphMainDirections.actionGlobalGalleryFragment(
                        showMenu = false,
                        editorType = EditorType.CAKE_FRAMES.name,
                        imageLimit = 1,
                        frame = Gson().toJson(frame)
                    )
                )
            }.onFailure { ex ->
                when (ex) {
                    is TransactionTooLargeException -> {
                        fragment.lifecycleScope.launch {
                            restartAppAfterDelay(fragment)
                        }
                    }

                    is Exception -> {
                        printLog(fragment.mActivity,ex.message.orEmpty())
                    }

                    else -> throw ex
                }
            }

        } else {
            fragment.activity?.let {
                it.AppLovinShowInterstitial(
                    onShowAdCompletedAction = NavigateToGalleryFragment(fragment, frame)
                )
            }
        }
    }
}
