/*
 * Handles a tap on one featured frame in two stages: invoke gates it on the frame's tag and the
 * app's pro state, then intentAction picks a destination from the frame's editor string. Rewarded
 * frames for non-pro users go through a dialog held on FeaturedContentFragment, and paid frames
 * for non-pro users open the subscription screen. Greet and Card frames reach their editor only
 * through nested interstitial callbacks, so that navigation runs inside those callbacks and not
 * directly in intentAction. The fragment provides shared state: navController, preRewardedDialog,
 * crossPromoAction and crossPromoInterstitialLauncher.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import android.content.Intent
import com.example.agecalculator.common.showToast
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

/**
 * Click on a featured frame: asks to unlock rewarded content, opens the Pro screen for paid
 * content, or opens the editor that matches the frame.
 */
class FrameBodyClickAction(
    private val body: FrameBody,
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    /**
     * Branches on body.tagTitle against the titles of AdTag.REWARDED and AdTag.PAID. A null or any
     * other tag skips all gating and goes straight to intentAction.
     */
    override fun invoke() {
        if (body.tagTitle == AdTag.REWARDED.title) {
            // The unlock dialog is skipped when the app is pro or when
            // Constants.navigateFromLockAsset is set. In either case the frame opens at once.
            if (!AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset) {
                // Both strings come from the myassets module's resources, so they must be defined
                // there and not in this module.
                val canceledMessage = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.unlock_this_category)
                val preRewardedMessage = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp)
                // The dialog is stored on the fragment before show() is called. Confirming hands
                // the same body to RewardedInterstitialAction, so the editor choice is made there
                // and not here.
                fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(
                    title = canceledMessage,
                    description = preRewardedMessage,
                    action = RewardedInterstitialAction(fragment, body),
                    goProAction = PurchaseProAction(fragment)
                )
                fragment.preRewardedDialog?.show()
            } else {
                intentAction()
            }
        } else if (body.tagTitle == AdTag.PAID.title) {
            // A non-pro user tapping a paid frame only gets the subscription screen, and
            // intentAction is not called, so the frame does not open on this tap.
            if (!AdmobApplicationClass.isProVersion) {
                // The subscription activity is started only when mActivity is non-null; otherwise
                // the tap does nothing.
                if (fragment.mActivity != null) {
                    fragment.startActivity(Intent(fragment.mActivity, ProWithSubscriptionActivity::class.java))
                }
            } else {
                intentAction()
            }
        } else {
            intentAction()
        }
    }

    /**
     * Tests body.editor with substring matches in a fixed order, and the first match wins: an
     * editor value containing both "CakeFrames" and "Card" goes to the gallery. A null editor or a
     * value matching none of the four substrings does nothing. Exceptions thrown while this method
     * runs are caught and logged at the end.
     */
    private fun intentAction() {
        try {
            // The "== true" comparison turns a null editor into false, so a null editor falls
            // through every branch without throwing.
            if (body.editor?.contains("CakeFrames") == true) {
                // The whole FrameBody is serialized to JSON with Gson and passed as a string
                // argument, with the gallery limited to one image and its menu hidden.
                fragment.navController.navigate(
                    NavGraphMainDirections.actionGlobalGalleryFragment(
                        showMenu = false,
                        editorType = com.example.slideshow.activity.model.EditorType.CAKE_FRAMES.name,
                        imageLimit = 1,
                        frame = Gson().toJson(body),
                    )
                )
            } else if (body.editor?.contains("TOC") == true) {
                // For TOC, navigation happens inside AppLovinInterstitialAction after the interstitial
                // callback.
                fragment.mActivity.showInterstitial(
                    onShowAdCompletedAction = AppLovinInterstitialAction(body,fragment),)
            } else if (body.editor?.contains("Greet") == true) {
                // Three paths lead to the greetings editor. If this callback gets true, the
                // AppLovin interstitial is shown next; if that also gets true, navigation goes
                // through the cross-promo action. Any false along the way navigates directly. All
                // three paths use the same arguments.
                fragment.mActivity.showInterstitial {
                        if (it) {
                            fragment.mActivity.AppLovinShowInterstitial {
                                    if (it) {
                                        // The action is kept on the fragment and passed to
                                        // showInterstitialCrossPromo together with the fragment's
                                        // launcher. Its body has its own try because, when invoked
                                        // later, it is outside the try of intentAction. Any
                                        // exception it throws is caught and logged.
                                        fragment.crossPromoAction = {
                                            try {
                                                // Navigation passes the editor type name, the file,
                                                // the state or an empty string when it is null,
                                                // false, and the id as a string. For example, id 42
                                                // with a null state passes "42" and "".
                                                if (body.file != null) {
                                                    fragment.navController.navigate(
                                                        FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                                            EditorType.GREETINGS.name,
                                                            body.file!!,
                                                            body.state ?: "",
                                                            false,
                                                            body.id.toString()
                                                        )
                                                    )
                                                } else {
                                                    // A frame without a file shows a toast instead of
                                                    // navigating. Every leaf of this branch and of the
                                                    // Card branch repeats this check.
                                                    fragment.mContext.showToast("File not Found")
                                                }
                                            } catch (e: Exception) {
                                                printLog(fragment, e.message.toString())
                                            }
                                        }
                                        // crossPromoAction has just been assigned, so this let
                                        // always runs. The same lambda is handed to
                                        // showInterstitialCrossPromo together with the fragment's
                                        // launcher.
                                        fragment.crossPromoAction?.let {
                                            showInterstitialCrossPromo(
                                                fragment.mActivity,
                                                it,fragment.crossPromoInterstitialLauncher)
                                        }
                                    } else {
                                        // When the AppLovin callback gets false, the cross-promo
                                        // step is skipped and the greetings editor opens directly.
                                        if (body.file != null) {
                                            fragment.navController.navigate(
                                                FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                                    EditorType.GREETINGS.name,
                                                    body.file!!,
                                                    body.state ?: "",
                                                    false,
                                                    body.id.toString()
                                                )
                                            )
                                        } else {
                                            fragment.mContext.showToast("File not Found")
                                        }
                                    }
                            }
                        } else {
                            // When the first interstitial callback gets false, the AppLovin
                            // interstitial is never attempted and the editor opens at once.
                            if (body.file != null) {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                        EditorType.GREETINGS.name,
                                        body.file!!,
                                        body.state ?: "",
                                        false,
                                        body.id.toString()
                                    )
                                )
                            } else {
                                fragment.mContext.showToast("File not Found")
                            }
                        }
                }

            }else if (body.editor?.contains("Card") == true) {
                // Mirrors the Greet branch with EditorType.CARDS in place of GREETINGS. A change
                // to one branch's nesting or arguments usually has to be made in the other as
                // well.
                fragment.mActivity.showInterstitial {
                        if (it) {
                            fragment.mActivity.AppLovinShowInterstitial {
                                    if (it) {
                                        // This assignment replaces any crossPromoAction left on
                                        // the fragment by an earlier tap, so the launcher works
                                        // with the frame tapped most recently.
                                        fragment.crossPromoAction = {
                                            try {
                                                if (body.file != null) {
                                                    fragment.navController.navigate(
                                                        FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                                            EditorType.CARDS.name,
                                                            body.file!!,
                                                            body.state ?: "",
                                                            false,
                                                            body.id.toString()
                                                        )
                                                    )
                                                } else {
                                                    fragment.mContext.showToast("File not Found")
                                                }
                                            } catch (e: Exception) {
                                                printLog(fragment, e.message.toString())
                                            }
                                        }
                                        fragment.crossPromoAction?.let {
                                            showInterstitialCrossPromo(
                                                fragment.mActivity,
                                                it,fragment.crossPromoInterstitialLauncher)
                                        }
                                    } else {
                                        if (body.file != null) {
                                            fragment.navController.navigate(
                                                FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                                    EditorType.CARDS.name,
                                                    body.file!!,
                                                    body.state ?: "",
                                                    false,
                                                    body.id.toString()
                                                )
                                            )
                                        } else {
                                            fragment.mContext.showToast("File not Found")
                                        }
                                    }
                            }
                        } else {
                            if (body.file != null) {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                        EditorType.CARDS.name,
                                        body.file!!,
                                        body.state ?: "",
                                        false,
                                        body.id.toString()
                                    )
                                )
                            } else {
                                fragment.mContext.showToast("File not Found")
                            }
                        }
                }

            }
        } catch (e: Exception) {
            // e.message is nullable, and toString on null gives "null", so an exception without a
            // message is logged as the text "null" and not skipped.
            printLog(fragment, e.message.toString())
        }
    }
}
