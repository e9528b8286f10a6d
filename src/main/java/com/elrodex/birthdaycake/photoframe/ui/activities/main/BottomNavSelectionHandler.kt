/*
 * Turns each bottom-navigation selection, including null, into a tab selection, a navigation, a
 * permission request or a screen launch. It does this as a function object that can be passed
 * wherever a (BottomNav?) -> Unit is expected. It works on the shared activity binding and on the
 * MainActivity's nav controller, lifecycle scope and first-time flag. Every branch runs inside one
 * try block. A TransactionTooLargeException schedules a toast and an app restart, and any other
 * exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.preLoadInterstitial
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.databinding.ActivityMainBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BottomNavSelectionHandler(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : (BottomNav?) -> Unit {
    override fun invoke(bottomNav: BottomNav?) {
        try {
            when (bottomNav) {
                BottomNav.FEATURED -> {
                    binding.bottomNav.selectTab(0)
                    activity.navController.navigate(
                        NavGraphMainDirections.actionGlobalFeatured()
                    )

                }

                BottomNav.HOME -> {
                    // Tab 1 is selected in both branches; activity.intent() is skipped when tab 3
                    // was the selected tab.
                    if (binding.bottomNav.selectedTabPosition == 3) {
                        binding.bottomNav.selectTab(1)
                    } else {
                        binding.bottomNav.selectTab(1)
                        // activity.intent() runs in a coroutine tied to the activity's lifecycle,
                        // so it is cancelled if the activity is destroyed first.
                        activity.lifecycleScope.launch {
                            activity.intent()
                        }
                    }
                }

                BottomNav.MY_FILE -> {
                    // Preloads the interstitial before the permission prompt appears.
                    activity.preLoadInterstitial()
                    // Android 13 (API 33) and later request the media read permissions; older
                    // versions request the external storage pair, each path with its own grant and
                    // denial handlers.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.checkAndRequestPermissions(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                            ),
                            SelectMyFileTab(binding, activity),
                            TabFileDeniedEvent(activity)
                        )
                    } else {
                        activity.checkAndRequestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ),
                            SelectMyFileTabAlt(binding, activity),
                            {
                                activity.firebase.pushEvent(
                                    NewEventKeys.NOT_ALLOW_PERMISSION, "bottom_menu_file"
                                )
                            }
                        )
                    }
                }

                BottomNav.PRO -> {
                    // Only the first PRO selection while isFirstTime is set passes show_ad true;
                    // the flag is cleared before launching, so later selections pass false.
                    if (activity.isFirstTime) {
                        activity.isFirstTime = false
                        val intent =
                            Intent(activity, ProWithSubscriptionActivity::class.java).apply {
                                putExtra("show_ad", true)
                            }
                        activity.startActivity(intent)
                    } else {
                        val intent =
                            Intent(activity, ProWithSubscriptionActivity::class.java).apply {
                                putExtra("show_ad", false)
                            }
                        activity.startActivity(intent)
                    }
                }

                else -> {
                    // Null, or any value not listed above, selects tab 1 and navigates to the home
                    // destination.
                    binding.bottomNav.selectTab(1)
                    activity.navController.navigate(
                        NavGraphMainDirections.actionGlobalHome()
                    )
                }
            }
        } catch (e: TransactionTooLargeException) {
            // The toast and restart run in a coroutine, so the 1000 ms delay suspends instead of
            // blocking the caller before restartApp runs.
            activity.lifecycleScope.launch {
                showToast(
                    activity,
                    "Something went wrong..." +
                            "Sorry for Inconvenience... Restarting App!"
                )
                delay(1000)
                activity.restartApp()
            }
        } catch (e: Exception) {
            // Any other failure is only logged, with an empty message when the exception has none.
            printLog(activity, e.message ?: "")

        }
    }
}
