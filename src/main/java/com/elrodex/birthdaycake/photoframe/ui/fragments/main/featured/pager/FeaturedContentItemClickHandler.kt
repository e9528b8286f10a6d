/*
 * Routes a tap on a featured item, described by a FrameBody, to one of three outcomes: a
 * rewarded-unlock dialog, the subscription screen, or an editor. Invoking the handler first checks
 * the body's tag title together with the app-wide pro flag, and only then matches the editor
 * string by substring. For the greeting and card editors, navigation waits on a chain of ads:
 * showInterstitial first, then AppLovinShowInterstitial if that reports blocked, then a
 * cross-promo interstitial. Everything it changes (the dialog, crossPromoAction, navigation) lives
 * on the fragment passed in, so one handler is tied to one body and one fragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import android.content.Intent
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

/**
 * Implements () -> Unit, so an instance can be handed to anything that expects a no-argument click
 * callback.
 */
class FeaturedContentItemClickHandler(
    private val body: FrameBody,private val fragment: FeaturedContentFragment): () -> Unit {
    override fun invoke() {

        // The tag is compared by its title string. Pro users skip both locked branches and go
        // straight to the editor routing below.
        if (body.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion) {
            // These strings come from the myassets module's resources, not this app's R.
            val title: String = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.unlock_this_category)
            val description: String = fragment.mActivity.getString(com.elrodex.birthdaycake.myassets.R.string.watch_ad_category_desp)
            // The dialog is kept on the fragment, not in a local. Confirm and cancel are handled
            // by FeaturedContentFragmentRewardedAd and FeaturedContentFragmentProPurchase.
            fragment.preRewardedDialog = fragment.mActivity.createPreRewardedDialog(title, description, FeaturedContentFragmentRewardedAd(fragment,body),FeaturedContentFragmentProPurchase(fragment))
            // Safe call because the fragment property is nullable, even though it was just
            // assigned.
            fragment.preRewardedDialog?.show()
        } else if (body.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion) {
            // mActivity is lateinit; do nothing while it has not been set yet
            val activity = try { fragment.mActivity } catch (e: UninitializedPropertyAccessException) { null }
            if (activity != null) {
                // For a non-pro user, a paid item only opens the subscription screen here and
                // never reaches an editor.
                fragment.startActivity(Intent(activity, ProWithSubscriptionActivity::class.java))
            }
        } else {
            // Only exceptions thrown synchronously inside this block are caught and logged; none
            // reach the caller.
            try {

                // Order matters, because the checks are substring matches and the first hit wins.
                // An editor of "CakeFramesGreet" opens the gallery, not the greeting editor. A
                // null or unmatched editor does nothing at all.
                if (body.editor?.contains("CakeFrames") == true) {
                    // The whole body is serialized with Gson and passed as a string navigation
                    // argument, so the destination must parse the same JSON shape.
                    fragment.navController.navigate(NavGraphMainDirections.actionGlobalGalleryFragment(false, EditorType.CAKE_FRAMES.name, 1, Gson().toJson(body)))
                } else if (body.editor?.contains("TOC") == true) {
                    // The TOC result is handled by a separate callback class rather than inline.
                    fragment.mActivity.showInterstitial(onShowAdCompletedAction = FeaturedContentFragmentInterstitialResult(body,fragment))
                } else if (body.editor?.contains("Greet") == true) {
                    // isBlocked false means the ad step is finished and navigation proceeds. True
                    // moves on to the next ad source.
                    fragment.mActivity.showInterstitial(onShowAdCompletedAction = { isBlocked ->
                        if (!isBlocked) {
                            // A null file shows a toast and does not navigate. A null state is
                            // sent as an empty string, and the id is sent as its string form.
                            body.file?.let {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.GREETINGS.name, it, body.state ?: "", false, body.id.toString())
                                )
                            } ?: run {
                                showToast(fragment.mContext, "File not Found")
                            }
                        } else {
                            // Fall back to AppLovin, then to the cross-promo interstitial
                            fragment.activity?.AppLovinShowInterstitial(onShowAdCompletedAction = { isBlocked ->
                                if (!isBlocked) {
                                    // Same greeting navigation as above, repeated so this fallback
                                    // path ends up at the same destination.
                                    body.file?.let {
                                        fragment.navController.navigate(
                                            FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.GREETINGS.name, it, body.state ?: "", false, body.id.toString())
                                        )
                                    } ?: run {
                                        showToast(fragment.mContext, "File not Found")

                                    }
                                } else {
                                    // The action is stored on the fragment before it goes to the
                                    // cross-promo screen, and any exception thrown while it
                                    // navigates is only logged.
                                    fragment.crossPromoAction = {
                                        try {
                                            body.file?.let {
                                                fragment.navController.navigate(FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.GREETINGS.name, it, body.state ?: "", false, body.id.toString()))
                                            } ?: run {
                                                showToast(fragment.mContext, "File not Found")

                                            }
                                        } catch (e: Exception) {
                                            // A null message is logged as the text "null", because
                                            // toString is called on the nullable value.
                                            printLog(fragment, e.message.toString())
                                        }
                                    }
                                    // Reads back the field that was just set, so the action handed
                                    // to the cross-promo helper, along with the fragment's
                                    // launcher, is the same instance kept on the fragment.
                                    fragment.crossPromoAction?.let {
                                        showInterstitialCrossPromo(
                                            fragment.mActivity,it,fragment.crossPromoInterstitialLauncher
                                        )
                                    }
                                }
                            })
                        }
                    })
                } else if (body.editor?.contains("Card") == true) {
                    // Mirrors the greeting branch step for step, but with the CARDS editor type. A
                    // change to one branch usually needs the same change in the other.
                    fragment.mActivity.showInterstitial(onShowAdCompletedAction = { isBlocked ->
                        if (!isBlocked) {
                            body.file?.let {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.CARDS.name, it, body.state ?: "", false, body.id.toString())
                                )
                            } ?: run {
                                showToast(fragment.mContext, "File not Found")
                            }
                        } else {
                            // Card fallback to AppLovin. A detached fragment ends the chain here,
                            // the same as in the greeting branch.
                            fragment.activity?.AppLovinShowInterstitial(onShowAdCompletedAction = { isBlocked ->
                                if (!isBlocked) {
                                    body.file?.let {
                                        fragment.navController.navigate(
                                            FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.CARDS.name, it, body.state ?: "", false, body.id.toString())
                                        )
                                    }
                                        ?: run {
                                            showToast(fragment.mContext, "File not Found")
                                        }
                                } else {
                                    // Stores the card navigation on the fragment before the
                                    // cross-promo screen is shown, the same as in the greeting
                                    // branch.
                                    fragment.crossPromoAction = {
                                        try {
                                            body.file?.let {
                                                fragment.navController.navigate(FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(EditorType.CARDS.name, it, body.state ?: "", false, body.id.toString()))
                                            } ?: run {
                                                showToast(fragment.mContext, "File not Found")
                                            }
                                        } catch (e: Exception) {
                                            printLog(fragment, e.message.toString())
                                        }
                                    }
                                    fragment.crossPromoAction?.let {
                                        showInterstitialCrossPromo(
                                            fragment.mActivity,
                                            it,fragment.crossPromoInterstitialLauncher
                                        )
                                    }
                                }
                            })
                        }
                    })
                }
            } catch (e: Exception) {
                // Logging is the only handling: the user gets no feedback when navigation fails
                // here.
                printLog(fragment, e.message.toString())
            }
        }
    }
}
