/*
 * Turns each CakeFrameNav value from an observed source into a navigation step on one of the
 * fragment's two controllers, and re-applies the watermark visibility on every emission. Tool
 * screens such as background, font colour, font style, type, sticker and text open in the
 * fragment's childNavController through generated global actions. CAKE either opens the
 * text-and-greeting screen in the child graph on the first run, or later deep-links the outer
 * navController to the editor chosen by viewModel.editorType. Apart from NAV_UP, every navigate
 * call retries once after a short delay on the fragment's lifecycleScope when it throws
 * TransactionTooLargeException, and logs any other exception.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the fragment's view binding and the fragment itself; the controllers, view model, activity
 * and lifecycleScope are all reached through that fragment, so one instance is tied to one
 * fragment view.
 */
internal class CakeFrameNavObserver(
    private val binding: FragmentCakeTextAndGreetingBinding,
    private val fragment: CakeTextAndGreetingFragment
) : Observer<CakeFrameNav?> {

    /**
     * A null nav has no branch of its own and falls into the else case, which behaves like an
     * unlisted value.
     */
    override fun onChanged(nav: CakeFrameNav?) {
        // Runs before the navigation switch, so the watermark follows the global
        // Constants.removedWaterMark flag after every event, not only when that flag changes.
        if (Constants.removedWaterMark) {
            binding.waterMarkContainer.hide()
        } else {
            binding.waterMarkContainer.show()
        }

        when (nav) {
            CakeFrameNav.NAV_UP -> {
                // Pops the child back stack with no try block around it, and the Boolean that
                // navigateUp returns is ignored.
                fragment.childNavController.navigateUp()

            }

            CakeFrameNav.BG_COLOR -> {
                // The TransactionTooLargeException handler must come before the general Exception
                // handler; in the other order the general one would catch it and no retry would
                // happen.
                try {
                    val action =
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalBGFragment3()
                    fragment.childNavController.navigate(action)
                } catch (e: TransactionTooLargeException) {
                    // The retry uses lifecycleScope, so if the fragment's lifecycle is destroyed
                    // during the delay the coroutine is cancelled and the retry never runs.
                    fragment.lifecycleScope.launch {
                        delay(500)
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalBGFragment3()
                        fragment.childNavController.navigate(action)

                    }
                } catch (e: Exception) {
                    // e.message can be null, and toString() then logs the text "null" instead of
                    // failing.
                    printLog(fragment.mActivity, e.message.toString())
                }
            }

            // Uses the same retry pattern for the font colour destination.
            CakeFrameNav.FONT_COLOR -> {
                try {
                    val action =
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalColorFragment3()
                    fragment.childNavController.navigate(action)
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        delay(500)
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalColorFragment3()
                        fragment.childNavController.navigate(action)
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }

            // Uses the same retry pattern for the font style destination.
            CakeFrameNav.FONT_STYLE -> {
                try {
                    val action =
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalFontFragment3()
                    fragment.childNavController.navigate(action)
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        delay(500)
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalFontFragment3()
                        fragment.childNavController.navigate(action)
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }

            CakeFrameNav.TYPE -> {
                // When a job is in progress the TYPE event is dropped without being queued, so it
                // does not open later.
                if (fragment.viewModel.notInProgress) {
                    try {
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3()
                        fragment.childNavController.navigate(action)
                    } catch (e: TransactionTooLargeException) {
                        fragment.lifecycleScope.launch {
                            delay(500)
                            val action =
                                NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3()
                            fragment.childNavController.navigate(action)
                        }
                    } catch (e: Exception) {
                        printLog(fragment.mActivity, e.message.toString())
                    }
                }
            }

            // Uses the same retry pattern for the sticker destination.
            CakeFrameNav.STICKER -> {
                try {
                    val action =
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalStickersFragment2()
                    fragment.childNavController.navigate(action)
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        delay(500)
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalStickersFragment2()
                        fragment.childNavController.navigate(action)
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }

            CakeFrameNav.CAKE -> {
                // Set before the try, so the flag stays set whichever path follows and even if the
                // navigation fails.
                Constants.navigateToFramesSelection = true
                try {
                    // firstRun chooses the path: when true, the child graph shows the
                    // text-and-greeting screen and firstRun is cleared; when false, the observer
                    // leaves through a deep link. For example, the first CAKE event opens the
                    // child screen and a second CAKE event deep-links out.
                    if (!fragment.viewModel.firstRun) {
                        // Clears the pending action and raises the three restore flags on the
                        // shared view model before the outer navigation; they stay set even if
                        // that navigation then fails.
                        fragment.viewModel.actionNavigation = null
                        fragment.viewModel.addPreviousWork = true
                        fragment.viewModel.dumpSticker = true
                        fragment.viewModel.dumpTextSticker = true

                        // Both isFromHome branches resolve the same URIs by editorType. Any
                        // editorType other than the three listed matches no case, so nothing
                        // navigates even though the flags above have already changed.
                        if (fragment.viewModel.isFromHome) {
                            when (fragment.viewModel.editorType) {
                                "TEXT_ON_CAKE" -> {

                                    try {
                                        // The deep link is resolved against the outer
                                        // navController's graph; if no destination matches,
                                        // navigate throws IllegalArgumentException, which the
                                        // general handler below logs.
                                        val uri =
                                            Uri.parse("PhotoOnCake://TextOnCakeFragment")
                                        fragment.navController.navigate(
                                            NavDeepLinkRequest.Builder.fromUri(
                                                uri
                                            ).build()
                                        )
                                    } catch (e: TransactionTooLargeException) {
                                        fragment.lifecycleScope.launch {
                                            delay(500)
                                            val uri =
                                                Uri.parse("PhotoOnCake://TextOnCakeFragment")
                                            fragment.navController.navigate(
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                ).build()
                                            )
                                        }
                                    } catch (e: Exception) {
                                        printLog(fragment.mActivity, e.message.toString())
                                    }
                                }

                                "GREETINGS", "CARDS" -> {
                                    // GREETINGS and CARDS share the same greetings deep link.
                                    try {
                                        val uri = Uri.parse("PhotoOnCake://GreetingsFragment")
                                        fragment.navController.navigate(
                                            NavDeepLinkRequest.Builder.fromUri(
                                                uri
                                            ).build()
                                        )
                                    } catch (e: TransactionTooLargeException) {
                                        fragment.lifecycleScope.launch {
                                            delay(500)
                                            val uri = Uri.parse("PhotoOnCake://GreetingsFragment")
                                            fragment.navController.navigate(
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                ).build()
                                            )
                                        }
                                    } catch (e: Exception) {
                                        printLog(fragment.mActivity, e.message.toString())
                                    }
                                }
                            }

                        } else {

                            // This branch matches the isFromHome branch except that the
                            // TEXT_ON_CAKE retry waits 400 ms rather than 500 ms.
                            when (fragment.viewModel.editorType) {
                                "TEXT_ON_CAKE" -> {
                                    try {
                                        val uri =
                                            Uri.parse("PhotoOnCake://TextOnCakeFragment")
                                        fragment.navController.navigate(
                                            NavDeepLinkRequest.Builder.fromUri(
                                                uri
                                            ).build()
                                        )
                                    } catch (e: TransactionTooLargeException) {
                                        fragment.lifecycleScope.launch {
                                            // This is the only retry that waits 400 ms instead of
                                            // 500 ms.
                                            delay(400)
                                            val  uri =
                                                Uri.parse("PhotoOnCake://TextOnCakeFragment")
                                            fragment.navController.navigate(
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                ).build()
                                            )
                                        }
                                    } catch (e: Exception) {
                                        printLog(fragment.mActivity, e.message.toString())
                                    }
                                }

                                "GREETINGS", "CARDS" -> {
                                    try {
                                        val  uri =
                                            Uri.parse("PhotoOnCake://GreetingsFragment")
                                        fragment.navController.navigate(
                                            NavDeepLinkRequest.Builder.fromUri(
                                                uri
                                            ).build()
                                        )
                                    } catch (e: TransactionTooLargeException) {
                                        fragment.lifecycleScope.launch {
                                            delay(500)
                                            val uri = Uri.parse("PhotoOnCake://GreetingsFragment")
                                            fragment.navController.navigate(
                                                NavDeepLinkRequest.Builder.fromUri(
                                                    uri
                                                ).build()
                                            )
                                        }
                                    } catch (e: Exception) {
                                        printLog(fragment.mActivity, e.message.toString())
                                    }
                                }
                            }
                        }
                    } else {
                        try {
                            // Cleared before navigate, so the next CAKE event takes the deep-link
                            // path even if this navigation throws.
                            fragment.viewModel.firstRun = false
                            fragment.childNavController.navigate(
                                NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()
                            )

                        } catch (e: TransactionTooLargeException) {
                            fragment.lifecycleScope.launch {
                                delay(500)
                                fragment.childNavController.navigate(
                                    NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()
                                )
                            }
                        } catch (e: Exception) {
                            printLog(fragment.mActivity, e.message.toString())
                        }
                    }
                } catch (e: Exception) {
                    // The outer handler logs with the fragment instead of mActivity and catches
                    // what escapes the inner blocks, such as failures while reading or writing the
                    // view model.
                    printLog(fragment, e.message.toString())
                }
            }

            CakeFrameNav.TEXT -> {
                try {
                    // Resets the shared text and raises openTextScreen before navigating; both
                    // writes stay even if the navigation fails.
                    fragment.viewModel.text = ""
                    fragment.viewModel.openTextScreen = true
                    val action =
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextFragment2()
                    fragment.childNavController.navigate(action)
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        delay(500)
                        val action =
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextFragment2()
                        fragment.childNavController.navigate(action)
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }

            else -> {
                // Handles null and any unlisted value. It behaves like the first-run CAKE path but
                // does not set navigateToFramesSelection, and it clears firstRun without checking
                // it first.
                try {
                    fragment.viewModel.firstRun = false
                    fragment.childNavController.navigate(
                        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()
                    )

                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        delay(500)
                        fragment.childNavController.navigate(
                            NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()
                        )
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }
        }
    }
}
