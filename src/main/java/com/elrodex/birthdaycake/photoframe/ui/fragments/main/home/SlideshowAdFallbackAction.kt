/*
 * Handles the slideshow button from the home screen, showing an interstitial and then opening the
 * gallery in slideshow mode. The flow matches the click-counting slideshow action, except that no
 * click count is updated and the home-screen event is logged before the main-screen one. If the
 * first interstitial's callback passes false, navigation runs at once; otherwise it runs inside
 * the AppLovin interstitial's callback. Both paths restart the app after a toast and a one-second
 * delay on TransactionTooLargeException and only log any other exception.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.app.Activity
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlideshowAdFallbackAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        // A detached fragment has no activity, so the whole flow is skipped.
        fragment.activity?.let { act ->
            act.showInterstitial { isShown ->
                if (!isShown) {
                    try {
                        fragment.apply {
                            // Events are pushed before navigating, so they are recorded even when
                            // navigate throws.
                            firebase.pushEvent(NewEventKeys.HOME_SCREEN_SLIDE_SHOW_BTN, null)
                            firebase.pushEvent(NewEventKeys.MAIN_SCREEN_SLIDESHOW_BTN, null)

                            navController.navigate(
                                HomeFragmentDirections.actionGlobalGalleryFragment(
                                    showMenu = false,
                                    editorType = EditorType.SLIDESHOW.name,
                                    10,
                                    ""
                                )
                            )
                        }
                    }
                    catch (e: TransactionTooLargeException) {
                        fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                        // The restart waits one second so the toast can show, and it is dropped if
                        // the fragment's lifecycle ends before then.
                        fragment.lifecycleScope.launch {
                            delay(1000)
                            fragment.mContext.restartApp()
                        }
                    }
                    catch (e: Exception) {
                        // Only the message is logged, and the user stays on the home screen.
                        fragment.printLog(e.message.toString())
                    }
                } else {
                    // Fall back to the AppLovin interstitial before navigating
                    (fragment.mActivity as Activity).AppLovinShowInterstitial {
                        // The events and navigation here repeat the first branch exactly, but they
                        // wait for the AppLovin callback.
                        try {
                            fragment.apply {
                                firebase.pushEvent(NewEventKeys.HOME_SCREEN_SLIDE_SHOW_BTN, null)
                                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_SLIDESHOW_BTN, null)
                                navController.navigate(
                                    HomeFragmentDirections.actionGlobalGalleryFragment(
                                        showMenu = false,
                                        editorType = EditorType.SLIDESHOW.name,
                                        10,
                                        ""
                                    )
                                )
                            }
                        }
                        catch (e: TransactionTooLargeException) {
                            fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                            fragment.lifecycleScope.launch {
                                delay(1000)
                                fragment.mContext.restartApp()
                            }
                        }
                        catch (e: Exception) {
                            fragment.printLog(e.message.toString())
                        }
                    }
                }
            }
        }
    }
}
