/*
 * Handles a tap on a locked greeting frame. While the shared navigateFromLockAsset flag is false,
 * it shows a rewarded interstitial and continues only when the ad completes; when the flag is
 * true, it continues at once. Continuing sets the flag to true, records the frame's category as
 * unlocked, then opens the greeting text editor with the frame's file, state and id. A
 * TransactionTooLargeException shows a toast and restarts the app. Any other exception is only
 * logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.TransactionTooLargeException
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.helper.showRewardedInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GreetingsUnlockAction(
    private val fragment: GreetingsContentFragment,
    private val body: FrameBody
) : () -> Unit {
    override fun invoke() {
        // The flag is a shared static, and the Pro purchase observer also writes it. Once any
        // unlock sets it to true, every later tap on any frame skips the ad for as long as it
        // stays true.
        if (!com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset) {
            // Locked asset: show a rewarded ad first, unlock on reward
            fragment.activity.showRewardedInterstitial(
                onShowAdCompletedAction = {
                    if (fragment.isAdded && fragment.isVisible) {
                        // The ad callback can arrive after the user has left this screen. The
                        // unlock runs only while the fragment is attached and visible and its
                        // activity is alive. If not, the reward is dropped and the flag keeps its
                        // old value.
                        if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                            com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset =
                                true
                            try {
                                // A null catId skips recording. The callback only logs the size of
                                // the list it gets back.
                                body.catId?.let {
                                    fragment.mActivity.writeUnlockedFrameCategories(
                                        it
                                    ) { catsList ->
                                        catsList?.let {
                                            Log.e(
                                                "Milo",
                                                "UnlockFrameCat- ${catsList.size}"
                                            )
                                        }

                                    }
                                }
                                // Navigation needs a file. If file is null, nothing opens, but the
                                // flag and the category have already been written. A missing state
                                // or id is passed as an empty string.
                                body.file?.let {
                                    fragment.navController.navigate(
                                        GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                            EditorType.GREETINGS.name,
                                            it,
                                            body.state ?: "",
                                            true,
                                            body.id?.toString() ?: ""
                                        )
                                    )
                                }
                            } catch (E: TransactionTooLargeException) {
                                // lifecycleScope lets the coroutine suspend in delay. The
                                // one-second pause gives the toast time to show before restartApp.
                                // If the fragment's lifecycle is destroyed first, the coroutine is
                                // cancelled and no restart happens.
                                fragment.lifecycleScope.launch {
                                    fragment.mContext.showToast(
                                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                                    )
                                    delay(1000)
                                    fragment.mContext.restartApp()
                                }
                            } catch (E: Exception) {
                                fragment.mActivity.printLog(E.message ?: "")
                            }
                        }
                    }
                },
                onFailedAdAction = {
                    if (fragment.isAdded && fragment.isVisible) {
                        if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                            // If checkInternetDialog is null, a failed ad leaves no visible trace
                            // and the frame stays locked.
                            fragment.checkInternetDialog?.show()
                        }
                    }
                })
        } else {

            com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset = true
            // This runs the same steps as the reward path, with the same order and the same
            // exception handling, only without the ad.
            try {
                body.catId?.let {
                    fragment.mActivity.writeUnlockedFrameCategories(
                        it
                    ) { catsList ->
                        catsList?.let { it1 ->
                            Log.e(
                                "Milo",
                                "UnlockFrameCat- ${catsList.size}"
                            )
                        }

                    }
                }
                body.file?.let {
                    fragment.navController.navigate(
                        GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                            EditorType.GREETINGS.name,
                            it,
                            body.state ?: "",
                            true,
                            body.id?.toString() ?: ""
                        )
                    )
                }
            } catch (E: TransactionTooLargeException) {
                fragment.lifecycleScope.launch {
                    fragment.mContext.showToast(
                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                    )
                    delay(1000)
                    fragment.mContext.restartApp()
                }
            } catch (E: Exception) {
                // Other failures are only logged, and the user stays on the greetings screen.
                fragment.mActivity.printLog(E.message ?: "")
            }
        }
    }


}
