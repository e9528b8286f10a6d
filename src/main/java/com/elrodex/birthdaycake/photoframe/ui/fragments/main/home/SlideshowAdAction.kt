/*
 * Runs the home screen's slideshow button flow as a no-argument function object tied to one
 * HomeFragment. invoke asks the hosting activity to show an interstitial, and that ad's callback
 * decides whether navigation runs at once or only after a second, AppLovin interstitial calls
 * back. Both paths do the same work: update the click count, log two analytics events and open the
 * gallery in slideshow mode. A TransactionTooLargeException from that work shows a toast and
 * restarts the app after one second, while any other exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.app.Activity
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlideshowAdAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // When the fragment is detached, activity is null and nothing happens: no ad, no event and
        // no navigation.
        fragment.activity?.let { act ->
            act.showInterstitial { isShown ->
                if (!isShown) {
                    try {
                        fragment.apply {
                            // This runs before the events and the navigation, so the count is
                            // already updated if a later step throws.
                            checkAndUpdateClickCount()
                            firebase.pushEvent(NewEventKeys.MAIN_SCREEN_SLIDESHOW_BTN, null)
                            firebase.pushEvent(NewEventKeys.HOME_SCREEN_SLIDE_SHOW_BTN, null)
                            // The gallery opens without its menu and with the slideshow editor
                            // type, and the positional 10 and empty string are passed through as
                            // they stand.
                            navController.navigate(
                                HomeFragmentDirections.actionGlobalGalleryFragment(
                                    showMenu = false,
                                    editorType = EditorType.SLIDESHOW.name,
                                    10,
                                    ""
                                )
                            )
                        }
                    } catch (e: TransactionTooLargeException) {
                        fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                        // The one-second delay gives the toast time to appear. Because this
                        // coroutine belongs to the fragment's lifecycleScope, it is cancelled and
                        // the app does not restart if the fragment is destroyed first.
                        fragment.lifecycleScope.launch {
                            delay(1000)
                            fragment.mContext.restartApp()
                        }
                    } catch (e: Exception) {
                        // The user gets no feedback here and stays on the home screen; a null
                        // message is logged as the text "null".
                        fragment.printLog(e.message.toString())
                    }
                } else {
                    // Fall back to the AppLovin interstitial before navigating
                    (fragment.mActivity as Activity).AppLovinShowInterstitial {

                        // These are the same steps as the branch above, but they run only from
                        // inside the AppLovin interstitial's callback.
                        try {
                            fragment.apply {
                                checkAndUpdateClickCount()
                                firebase.pushEvent(NewEventKeys.MAIN_SCREEN_SLIDESHOW_BTN, null)
                                firebase.pushEvent(NewEventKeys.HOME_SCREEN_SLIDE_SHOW_BTN, null)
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
