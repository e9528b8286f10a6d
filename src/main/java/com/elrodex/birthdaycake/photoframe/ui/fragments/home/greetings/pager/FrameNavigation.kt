/*
 * Opens the greeting text editor for a frame, putting a rewarded interstitial in front of the
 * first unlock. While the shared Constants.navigateFromLockAsset flag is false, the ad runs first
 * and navigation happens only in its completion callback. Once the flag is true, set here or by
 * ProVersionAction, later calls navigate at once. Both paths build the same arguments from the
 * FrameBody. A TransactionTooLargeException becomes a toast and an app restart, and any other
 * exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.helper.showRewardedInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used as a plain function; it holds the fragment to navigate from and the frame whose file,
 * state, id and category feed the navigation.
 */
internal class FrameNavigation(
    private val fragment: GreetingsContentFragment,
    private val body: FrameBody
) : () -> Unit {

    override fun invoke() {

        // A false flag sends the call through the rewarded ad, and navigation then waits for its
        // completion callback.
        if (!Constants.navigateFromLockAsset) {
            fragment.activity.showRewardedInterstitial(
                onShowAdCompletedAction = {

                    if (fragment.isVisible && fragment.isAdded) {
                        // The callback may run after the user has left the screen, so work happens
                        // only while the fragment is shown and its activity is alive.
                        if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                            // The flag is set before navigating, so later frames skip the ad even
                            // if the navigation below throws.
                            Constants.navigateFromLockAsset = true

                            try {
                                body.catId?.let { catId ->
                                    fragment.mActivity.writeUnlockedFrameCategories(catId) { }
                                }
                                // A null file returns from the callback without navigating,
                                // although the flag and category above are already written; a null
                                // state or id becomes an empty string.
                                fragment.navController
                                    .navigate(
                                        GreetingsFragmentDirections
                                            .actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                                (EditorType.GREETINGS.name),
                                                body.file ?: return@showRewardedInterstitial,
                                                body.state ?: "",
                                                true,
                                                body.id?.toString() ?: ""
                                            )
                                    )

                            } catch (_: TransactionTooLargeException) {
                                // Arguments too large to pass lead to a toast, a one-second pause
                                // and restartApp, launched in the fragment's lifecycle scope
                                // because delay suspends.
                                fragment.lifecycleScope.launch {
                                    fragment.mContext.showToast(
                                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                                    )
                                    delay(1000)
                                    fragment.mContext.restartApp()
                                }

                            } catch (e: Exception) {
                                fragment.mActivity.printLog(e.message ?: "")
                            }
                        }
                    }
                },
                onFailedAdAction = {
                    if (fragment.isVisible && fragment.isAdded) {

                        if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {

                            // When the ad fails, checkInternetDialog is shown if it exists, and no
                            // navigation happens.
                            fragment.checkInternetDialog?.apply {
                                show()
                            }

                        }

                    }
                }
            )
        } else {
            // The flag is already set, so this navigates directly with the same arguments; a null
            // file returns from invoke without navigating.
            Constants.navigateFromLockAsset = true

            try {
                fragment.navController
                    .navigate(
                        GreetingsFragmentDirections
                            .actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                (EditorType.GREETINGS.name),
                                body.file ?: return,
                                body.state ?: "",
                                true,
                                body.id?.toString() ?: ""
                            )
                    )

            } catch (_: TransactionTooLargeException) {
                fragment.lifecycleScope.launch {
                    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                    delay(1000)
                    fragment.mContext.restartApp()
                }

            } catch (e: Exception) {
                fragment.mActivity.printLog(e.message ?: "")
            }
        }
    }
}
