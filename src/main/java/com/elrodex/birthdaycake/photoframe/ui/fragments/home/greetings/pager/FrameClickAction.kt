/*
 * Handles a tap on a greeting frame by choosing one of three paths from the frame's tag, the pro
 * status and a shared flag. For a rewarded frame it builds a pre-rewarded dialog that is wired to
 * the unlock and pro-purchase actions and kept in the fragment's preRewardedDialog. For a paid
 * frame it opens the subscription screen. Every other case goes through a chain of ad callbacks:
 * the interstitial first, then AppLovin when that reports true, then a cross-promo interstitial
 * when AppLovin also reports true. Each end of the chain navigates to the greeting editor, and the
 * class reads and writes the shared Constants flags.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.app.Activity
import android.content.Intent
import android.os.TransactionTooLargeException
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.createPreRewardedDialog
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.myassets.helpers.enums.AdTag
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain no-argument callback is
 * expected. The body supplies the tag, file, state, id and category, and the fragment supplies the
 * activity, context, navigation and ad hooks.
 */
class FrameClickAction(
    private val body: FrameBody,
    private val greetingsContentFragment: GreetingsContentFragment
): () -> Unit{
    override fun invoke() {
        // The dialog appears only for a non-pro user while navigateFromLockAsset is false. When
        // that flag is true, a rewarded frame does not match the paid test either, so it falls
        // through to the ad chain in the final branch.
        if (body.tagTitle == AdTag.REWARDED.title && !AdmobApplicationClass.isProVersion && !Constants.navigateFromLockAsset) {
            // Initialize the dialog and store it in the variable
            greetingsContentFragment.preRewardedDialog = greetingsContentFragment.mActivity.createPreRewardedDialog(
                greetingsContentFragment.mActivity.getString(R.string.unlock_this_category),
                greetingsContentFragment.mActivity.getString(R.string.watch_ad_category_desp),
                GreetingsUnlockAction(greetingsContentFragment, body),
                GreetingsProPurchaseAction(greetingsContentFragment)
            )
            greetingsContentFragment.preRewardedDialog?.show()
        }
        else if(body.tagTitle == AdTag.PAID.title && !AdmobApplicationClass.isProVersion){
            // mActivity is lateinit and may not be set yet
            val activity = try {
                // Reading an unset lateinit throws UninitializedPropertyAccessException. Turning
                // it into null lets the paid path do nothing instead of failing.
                greetingsContentFragment.mActivity
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (activity != null) {
                val intent = Intent(activity, ProWithSubscriptionActivity::class.java)
                greetingsContentFragment.startActivity(intent)
            }
        }
        else
        {
            (greetingsContentFragment.activity as Activity).showInterstitial {
                // A false result from the first interstitial navigates at once, while true hands
                // over to the AppLovin interstitial below.
                if (!it)
                {
                    // Navigation is skipped when the fragment is detached or hidden, or when its
                    // activity is destroyed or finishing, because the callback may run after the
                    // screen state has changed.
                    if (!greetingsContentFragment.isAdded || !greetingsContentFragment.isVisible || greetingsContentFragment.mActivity.isDestroyed || greetingsContentFragment.mActivity.isFinishing)
                    {
                        return@showInterstitial
                    }

                    // navigateFromLockAsset stays true only when navigateToFramesSelection is also
                    // true. For example, with navigateToFramesSelection false and
                    // navigateFromLockAsset true, the result is false, so a later rewarded tap
                    // shows the dialog again.
                    Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                    try {
                        // A null file skips navigation without any message. Otherwise the editor
                        // receives the GREETINGS editor type, the file, the state or an empty
                        // string, false, and the id as text or an empty string.
                        body.file?.let {
                            val action = GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                EditorType.GREETINGS.name, it, body.state ?: "", false, body.id?.toString() ?: ""
                            )
                            greetingsContentFragment.navController.navigate(action)
                        }
                    } catch (e: TransactionTooLargeException) {
                        // Notify the user and restart the app
                        greetingsContentFragment.lifecycleScope.launch {
                            greetingsContentFragment.mContext.showToast(
                                "Something went wrong...Sorry for Inconvenience... Restarting App!"
                            )
                            // The one-second delay gives the toast time to appear before
                            // restartApp runs. Because the coroutine runs in lifecycleScope, it is
                            // cancelled if the fragment's lifecycle ends first.
                            delay(1000)
                            greetingsContentFragment.mContext.restartApp()
                        }
                    }
                    catch (e: Exception) {
                        // Other failures are only logged, which leaves the user on the current
                        // screen.
                        printLog(greetingsContentFragment.mActivity, e.message ?: "")
                    }
                }
                else
                {
                    // This branch is reached when the first interstitial reports true. If the
                    // activity is null, neither AppLovin nor the cross-promo step runs.
                    greetingsContentFragment.activity?.let { it1 ->
                        it1.AppLovinShowInterstitial {

                            // When AppLovin reports false, the same state check and navigation as
                            // in the first branch are used.
                            if(!it){
                                if (!greetingsContentFragment.isAdded || !greetingsContentFragment.isVisible || greetingsContentFragment.mActivity.isDestroyed || greetingsContentFragment.mActivity.isFinishing)
                                {
                                    return@AppLovinShowInterstitial
                                }

                                Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                                try {
                                    body.file?.let {
                                        val action = GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                            EditorType.GREETINGS.name, it, body.state ?: "", false, body.id?.toString() ?: ""
                                        )
                                        greetingsContentFragment.navController.navigate(action)
                                    }
                                } catch (e: TransactionTooLargeException) {
                                    // Notify the user and restart the app
                                    greetingsContentFragment.lifecycleScope.launch {
                                        greetingsContentFragment.mContext.showToast(
                                            "Something went wrong...Sorry for Inconvenience... Restarting App!"
                                        )
                                        delay(1000)
                                        greetingsContentFragment.mContext.restartApp()
                                    }
                                }
                                catch (e: Exception) {
                                    printLog(greetingsContentFragment.mActivity, e.message ?: "")
                                }
                            }
                            else
                            {
                                // When AppLovin also reports true, the navigation is wrapped in a
                                // lambda and stored in the fragment's crossPromoAction. That
                                // lambda is then handed to the cross-promo interstitial together
                                // with the fragment's launcher.
                                greetingsContentFragment.crossPromoAction = {
                                    try {
                                        // The outer try swallows failures from these checks, such
                                        // as an unset mActivity, so the deferred action never
                                        // throws out of the cross-promo flow.
                                        if (greetingsContentFragment.isAdded && greetingsContentFragment.isVisible && !greetingsContentFragment.mActivity.isDestroyed && !greetingsContentFragment.mActivity.isFinishing)
                                        {
                                            Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                                            try {
                                                body.file?.let {
                                                    val action = GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                                                        EditorType.GREETINGS.name, it, body.state?:"", false, body.id?.toString() ?: ""
                                                    )
                                                    greetingsContentFragment.navController.navigate(action)
                                                }

                                                // This is the only path that also records the
                                                // frame's category as unlocked, and it does so only
                                                // when catId is non-null. The callback logs the size
                                                // of the returned collection when that collection is
                                                // non-null.
                                                body.catId?.let {
                                                    greetingsContentFragment.mActivity.writeUnlockedFrameCategories(it){
                                                        it?.let {
                                                            Log.e("DevLog",  "UnlockFrameCat- "+it.size)
                                                        }
                                                    }
                                                }
                                            } catch (e: TransactionTooLargeException) {
                                                // Notify the user and restart the app
                                                greetingsContentFragment.lifecycleScope.launch {
                                                    greetingsContentFragment.mContext.showToast(
                                                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                                                    )
                                                    delay(1000)
                                                    greetingsContentFragment.mContext.restartApp()
                                                }
                                            }
                                            catch (e: Exception) {
                                                printLog(greetingsContentFragment.mActivity, e.message ?: "")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Errors here are ignored
                                    }
                                }
                                // crossPromoAction is a nullable property on the fragment, so it
                                // is read back through let before being passed on.
                                greetingsContentFragment.crossPromoAction?.let { it1 ->
                                    showInterstitialCrossPromo(greetingsContentFragment.mActivity,
                                        it1, greetingsContentFragment.crossPromoInterstitialLauncher
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
