/*
 * Runs the subscription screen, which shows the price of the first subscription product, starts
 * the purchase, and shows a legal notice with clickable links. The view binding is inflated once.
 * Setup is delayed by 500 ms in a coroutine, and that job is cancelled in onPause and restarted in
 * onResume, so the analytics event and the views are set up only after the screen has stayed in
 * front. Closing depends on two values: doDismiss, which starts from the fromMain argument, and
 * the showAd argument. Depending on them, closing navigates home, tells MainViewModel the screen
 * closed, or pops back.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController

import com.android.billingclient.api.ProductDetails
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.myassets.helpers.privacyPolicy
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.FragmentProBinding
import com.elrodex.birthdaycake.photoframe.helpers.setOnSingleClickListener
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProFragment : Hilt_ProFragment() {

    /**
     * The binding getter throws if it is read while this is null, for example before the first
     * onCreateView.
     */
    private var _binding: FragmentProBinding? = null
    private val binding get() = _binding!!
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    private val viewModel: ProViewModel by viewModels()
    private lateinit var navController: NavController
    private var job: Job? = null

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * True means closing goes straight home. It starts from fromMain on first inflation and is set
     * to false when Terms of Use is opened.
     */
    private var doDismiss = true

    private val navArgs by navArgs<ProFragmentArgs>()
    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController here needs the fragment to already be hosted by a navigation host.
        navController = findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept across view recreation, so inflation, setting doDismiss from fromMain
        // and the delayed initViews call happen only once per binding.
        if (_binding == null) {
            doDismiss  = navArgs.fromMain
            _binding = FragmentProBinding.inflate(inflater, container, false)
            launchSetupJob()
        }
        return binding.root
    }

    private fun launchSetupJob() {
        // Views are set up after a short delay; the job is cancelled in onPause and
        // relaunched in onResume if it had not finished
        job = lifecycleScope.launch {
            delay(500)
            initViews(binding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is always enabled, so it consumes every back press while the view exists.
        // When showAd is false, pressing back does nothing.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navArgs.showAd){
                    navController.navigate(ProFragmentDirections.actionGlobalHome())
                    mainViewModel.setProScreenClose(true)
                }
            }
        })

        binding.closeBtn.setOnClickListener {
            checkAndUpdateClickCount()
            onDismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling a job that has already completed has no effect, so its isCancelled stays
        // false.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // If the screen is paused at 300 ms, the job is cancelled and resuming restarts the full
        // 500 ms delay. Once initViews has run, this never fires again.
        if (job?.isCancelled == true) launchSetupJob()
    }

    private fun initViews(binding: FragmentProBinding) {
        firebase.pushEvent(NewEventKeys.PRO_SCREEN_OPEN, null)
        initProViews(binding)
        initListeners(binding)
    }

    private fun customTextView(view: TextView) {
        if (activity != null) {
            // The colour span starts at length 0 and is inclusive at both ends, so each append
            // extends it and it ends up covering the whole notice.
            val spanTxt = SpannableStringBuilder()
            spanTxt.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.black
                    )
                ), 0, spanTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanTxt.append("Subscription will auto renew. ")
            spanTxt.append("Cancel anytime")
            // The last 14 characters are "Cancel anytime". After the 30-character first sentence,
            // this is range 30 to 44.
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPlayStoreAccount()
                }
            }, spanTxt.length - 14, spanTxt.length, 0)

            spanTxt.append(". By Subscribing to Cake Frames, you agree to our ")
            spanTxt.append("Privacy Policy")
            // The 14 characters here are "Privacy Policy".
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    checkAndUpdateClickCount()
                    mActivity.privacyPolicy()
                }
            }, spanTxt.length - 14, spanTxt.length, 0)
            spanTxt.append(" and ")
            spanTxt.append("Terms of Use")
            // The 12 characters here are "Terms of Use".
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        checkAndUpdateClickCount()
                        // Clearing doDismiss makes a later close, after returning from the terms
                        // screen, go through the navigate-up path instead of straight home.
                        doDismiss = false
                        navController.navigate(ProFragmentDirections.actionGlobalTermOfUseFragment())
                    } catch (e: Exception) {
                        printLog(mActivity, e.message ?: "")
                    }
                }
            }, spanTxt.length - 12, spanTxt.length, 0)
            spanTxt.append(".")
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spanTxt, TextView.BufferType.SPANNABLE)
        }
    }

    private fun openPlayStoreAccount() {
        try {
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the view intent.
            activity?.let { it.showToast("Cant open the browser") }
            e.printStackTrace()
        }
    }

    private fun initProViews(binding: FragmentProBinding) = binding.apply {
        customTextView(termOfUse)
        // Plan index 0 with "Month" matches SKU_LIST[0], the product the purchase button
        // subscribes to.
        setSubscriptionDetails(0, "Month")
    }

    private fun initListeners(binding: FragmentProBinding) = binding.apply {
        proPurchaseBtn.setOnSingleClickListener {
            // Both failure branches only show a toast. If billing on the application is null, the
            // subscribe call is skipped silently.
            if (Constants.proScreenReady) {
                checkAndUpdateClickCount()
                if (Constants.isProVersion().not()) {
                    firebase.pushEvent(NewEventKeys.PRO_SUBS_NOW, null)
                    (mActivity.application as MyApp).billing?.subscribe(mActivity, Constants.SKU_LIST[0])
                } else mContext.showToast("Already Pro!")
            } else mContext.showToast("Pro not ready")
        }
    }

    private fun setSubscriptionDetails(selectedPlan: Int, selectedTime: String) {
        try {
            val inventoryRes =
                Constants.getProductDetail(Constants.SKU_LIST[selectedPlan])
            // INVISIBLE rather than GONE keeps the price row's space in the layout.
            if (inventoryRes != null) {
                binding.originalPriceTv.visibility = View.VISIBLE
                binding.originalPriceTv.apply {
                    // The second element of the pair is cast to a pricing phase. If the cast
                    // fails, the catch below logs it and leaves the text unchanged.
                    text = getString(
                        R.string.subscription_desp,
                        (inventoryRes.second as ProductDetails.PricingPhase).formattedPrice + " / " + selectedTime
                    )
                }
            } else binding.originalPriceTv.visibility = View.INVISIBLE
        } catch (e: Exception) {
            Log.e("Subscription", "Error in price: ${e.message}")
        }
    }

    @Throws(IOException::class)
    private fun getDays(freePeriodString: String): String {
        // Keeps only the digits of a period string that starts with "P": "P7D" gives "7" and "P1W"
        // gives "1". An empty string or one without the prefix gives "".
        return if (freePeriodString.isNotEmpty() && freePeriodString.startsWith("P")) {
            StringBuilder().apply {
                for (element in freePeriodString) {
                    if (element.isDigit()) append(element)
                }
            }.toString()
        } else ""
    }

    private fun onDismiss() {
        try {
            // With doDismiss false, showAd decides the path: true goes home and marks the screen
            // closed, false pops one destination.
            if (doDismiss.not()) {
                if (navArgs.showAd){
                    navController.navigate(ProFragmentDirections.actionGlobalHome())
                    mainViewModel.setProScreenClose(true)
                }
                else navController.navigateUp()
            } else {
                try {
                    // A navigation failure here, such as the action not being reachable from the
                    // current destination, is only logged.
                    navController.navigate(ProFragmentDirections.actionGlobalHome())
                } catch (e: Exception) {
                    try {
                        printLog(mActivity, e.message ?: "")
                    }catch (e:Exception){
                        Log.e("Jordan", "Exception in Pro Fragment Dismiss- ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Jordan", "Exception in Pro Fragment Dismiss- ${e.message}")
        }
    }
}
