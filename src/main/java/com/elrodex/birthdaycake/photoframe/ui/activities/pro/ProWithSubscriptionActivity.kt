/*
 * Shows a paywall screen offering three subscription plans, highlights the chosen one and, when
 * the continue button is pressed, starts a purchase for it through the application's billing
 * object. onCreate inflates the binding. initViews then fills in prices and preselects the monthly
 * plan, and initListeners wires the plan cards, the close button and the legal links.
 * selectedPosition and proSelectionModel are shared by both setSelection overloads and
 * resetSelection, so each new choice unstyles the previous card before styling the new one. An
 * observer on the shared pro flag closes the screen once that flag turns true.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.pro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.analytics.FirebaseAnalyticsService
import com.example.apponboarding.ui.utils.setOnSingleClickListener
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.showToast
import com.example.mobileads.crosspromo.helper.openUrl
import com.elrodex.birthdaycake.myassets.helpers.privacyPolicy
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.databinding.ActivityProWithSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProWithSubscriptionActivity : Hilt_ProWithSubscriptionActivity() {

    /**
     * Holds the inflated layout. It is assigned in onCreate, so nothing may read binding before
     * that.
     */
    private var _binding: ActivityProWithSubscriptionBinding? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsService

    /**
     * Non-null view of _binding. checkNotNull throws IllegalStateException if this is read before
     * onCreate assigns it.
     */
    private val binding: ActivityProWithSubscriptionBinding
        get() = checkNotNull(_binding)
    /**
     * Plan index used by the continue button: 0 weekly, 1 monthly, 2 yearly. This order differs
     * from SKU_LIST, where monthly is 0, yearly 1 and weekly 2.
     */
    private var selectedPosition = 1

    /**
     * Views of the currently highlighted card, kept so the next selection can reset them. It is
     * null until the first setSelection call.
     */
    private var proSelectionModel: ProSelectionModelNew? = null
    /**
     * Set once the screen starts closing, so repeated back presses or close taps reach backPress
     * only once.
     */
    private var backpress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProWithSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after _binding is assigned, because initViews and its callees read the binding
        // getter.
        binding.let(::initViews)
        closeActivityWhenPurchase()
        logProScreenEvent()
    }

    private fun logProScreenEvent() {
    }

    /**
     * Watches the shared pro flag and closes the screen when it becomes true. Removing this
     * activity's observers first keeps a repeated call from stacking duplicate observers bound to
     * the same owner.
     */
    private fun closeActivityWhenPurchase() {
        try {
            if (Constants.isProVersion.hasObservers()) {
                Constants.isProVersion.removeObservers(this)
            }
            Constants.isProVersion.observe(this) { isPro ->
                if (isPro) {
                    runCatching {
                        // The flag can change while the activity is already finishing or
                        // destroyed, and this guard keeps backPress from running then.
                        if (!isFinishing && !isDestroyed) {
                            backPress(intent.getBooleanExtra("show_ad", false))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("error", "onCreate: ", e)
        }
    }

    /**
     * Fills each plan's price label from the product details for its SKU, writing a returned pair
     * (a, b) as "b a". A null result leaves the layout's default text. It then preselects the
     * monthly plan and attaches the listeners.
     */
    private fun initViews(binding: ActivityProWithSubscriptionBinding) {
        firebaseAnalytics.pushEvent("premium_screen_open", null)


        val isClassicTheme = binding.closeBtn.layoutParams is ConstraintLayout.LayoutParams
        Constants.getProductDetailMicroValue(Constants.SKU_LIST[0])?.let {
            binding.monthlyPlanPrice.text = "${it.second} ${it.first}"
        }
        Constants.getProductDetailMicroValue(Constants.SKU_LIST[1])?.let {
            binding.yearlyPlanPrice.text = "${it.second} ${it.first}"
        }
        Constants.getProductDetailMicroValue(Constants.SKU_LIST[2])?.let {
            binding.weeklyPlanPrice.text = "${it.second} ${it.first}"
        }
        // Position 1 is the monthly card, matching the initial value of selectedPosition.
        setSelection(1)

        initListeners(binding)

    }

    /**
     * Routes the system back action through backPress only once, and later presses are ignored
     * while the screen finishes. If backPress throws, the default back handling runs instead.
     */
    override fun onBackPressed() {
        try {
            if (!backpress) {
                backpress = true
                backPress(intent.getBooleanExtra("show_ad", false))
            }
        } catch (e: Throwable) {
            super.onBackPressed()
        }
    }


    /**
     * Finishes the activity and swallows any exception thrown while doing so.
     */
    private fun backPress(showAd: Boolean) {
        try {
            if (showAd) {
                finish()
            } else {
                finish()
            }
        } catch (e: Throwable) {
        }
    }

    private fun initListeners(binding: ActivityProWithSubscriptionBinding) {

        // Read once here, so the close listener uses the value the screen was launched with.
        val showAd = intent.getBooleanExtra("show_ad", false)

        // Reveal the close button after a short delay
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope, so the reveal is cancelled if the activity is destroyed
            // before the delay ends.
            delay(2000)
            this@ProWithSubscriptionActivity.binding.closeBtn.visibility = View.VISIBLE
        }
        // Shares the backpress flag with onBackPressed, so whichever fires first closes the screen
        // and the other becomes a no-op.
        binding.closeBtn.setOnSingleClickListener {
            try {
                if (!backpress) {
                    backpress = true
                    backPress(showAd)
                }
            } catch (e: Throwable) {
            }
        }


        binding.monthlyContainer.setOnSingleClickListener {

            // Plan cards ignore taps until the shared proScreenReady flag is set, leaving the
            // current selection unchanged.
            if (Constants.proScreenReady) {
                setSelection(1)
            }

        }
        binding.yearlyContainer.setOnSingleClickListener {

            if (Constants.proScreenReady) {
                setSelection(2)
            }

        }
        binding.weeklyContainer.setOnSingleClickListener {
            if (Constants.proScreenReady) {
                setSelection(0)
            }
        }
        // Maps selectedPosition to its SKU: 0 buys SKU_LIST[2], 1 buys SKU_LIST[0] and 2 buys
        // SKU_LIST[1]. If the application's billing object is null, no purchase starts, but the
        // event is still logged.
        binding.continueBtn.setOnSingleClickListener {
            firebaseAnalytics.pushEvent("continue_btn_click", null)
            when (selectedPosition) {
                0 -> {
                    (application as MyApp).billing?.subscribe(
                        this, Constants.SKU_LIST[2]
                    )
                    firebaseAnalytics.pushEvent("weekly_sub_panel_open", null)

                }

                1 -> {

                    (application as MyApp).billing?.subscribe(
                        this, Constants.SKU_LIST[0]
                    )
                    firebaseAnalytics.pushEvent("monthly_sub_panel_open", null)

                }

                2 -> {
                    (application as MyApp).billing?.subscribe(
                        this, Constants.SKU_LIST[1]
                    )
                    firebaseAnalytics.pushEvent("yearly_sub_panel_open", null)

                }
            }
        }
        binding.privacyPolicy.setOnSingleClickListener {
            firebaseAnalytics.pushEvent("privacy_policy_click", null)
            privacyPolicy()
        }
        binding.termOfUse.setOnSingleClickListener {
            firebaseAnalytics.pushEvent("term_of_use_click", null)

            termOfUse()
        }
        binding.cancelPro.setOnSingleClickListener {
            firebaseAnalytics.pushEvent("cancel_pro_click", null)

            openPlayStoreAccount()
        }
        // Builds the auto-renew notice with a tappable store link.
        customTextView(binding.cancelTxt)
    }

    private fun customTextView(view: TextView) {
        try {
            val spanTxt: SpannableStringBuilder = SpannableStringBuilder()
            spanTxt.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this, R.color.txt_clr_light
                    )
                ), 0, spanTxt.length, 0
            )
            spanTxt.append("Subscription auto renews. Cancel anytime on ")
            spanTxt.append("Google Play Store")
            // The clickable range is the last 17 characters, which is exactly the length of the
            // second appended phrase, so only that phrase opens the subscriptions page. Changing
            // that text requires changing 17.
            spanTxt.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(
                        this@ProWithSubscriptionActivity,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                }
            }, spanTxt.length - 17, spanTxt.length, 0)
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(spanTxt, TextView.BufferType.SPANNABLE)
        } catch (ex: Exception) {
        }
    }

    /**
     * Opens the store subscriptions page with a view intent. If no app can handle it, the user
     * sees a toast instead of a crash.
     */
    private fun openPlayStoreAccount() {
        try {
            val rateIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(rateIntent)
        } catch (ignored: ActivityNotFoundException) {
            showToast("Cant open the browser")
            ignored.printStackTrace()
        }
    }

    /**
     * Opens the terms page with a view intent. Any exception, including a missing handler, is only
     * printed.
     */
    fun termOfUse() {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://developer.example/terms.html")
            )
            startActivity(browserIntent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the index, unstyles the previously highlighted card, builds a model from the chosen
     * card's views, then styles that card. For example, moving from monthly to yearly resets the
     * monthly views held in proSelectionModel, replaces them with the yearly views and highlights
     * those. An index outside 0 to 2 leaves proSelectionModel on the old card, which is reset and
     * then highlighted again.
     */
    private fun setSelection(position: Int) {
        selectedPosition = position
        resetSelection(proSelectionModel)
        when (position) {
            1 -> {
                firebaseAnalytics.pushEvent("monthly_plan_click", null)
                proSelectionModel = binding.let {
                    ProSelectionModelNew(
                        it.monthlyContainer, it.monthlyPlanPrice,
                        it.monthlyPlanHeading, it.monthlyPlan
                    )
                }
            }

            2 -> {
                firebaseAnalytics.pushEvent("yearly_plan_click", null)

                proSelectionModel = binding.let {

                    ProSelectionModelNew(
                        it.yearlyContainer, it.yearlyPlanPrice,
                        it.yearlyPlanHeading, it.yearlyPlan
                    )
                }
            }

            0 -> {
                firebaseAnalytics.pushEvent("quaterly_plan_click", null)
                proSelectionModel = binding.let {
                    ProSelectionModelNew(
                        it.weeklyContainer, it.weeklyPlanPrice,
                        it.weeklyPlanHeading, it.weeklyPlan
                    )
                }
            }

        }
        setSelection(proSelectionModel)
    }

    /**
     * Applies the selected background and white heading text to the model's views. A null model
     * does nothing, and any failure while loading resources is swallowed.
     */
    private fun setSelection(model: ProSelectionModelNew?) {
        model?.apply {
            try {
                linearLayout.background =
                    ContextCompat.getDrawable(this@ProWithSubscriptionActivity, R.drawable.selected_bg_pro_new)
                planTxtView.background =
                    ContextCompat.getDrawable(
                        this@ProWithSubscriptionActivity,
                        R.drawable.pro_text_bg_selected
                    )
                planTxtView.setTextColor(
                    ContextCompat.getColor(this@ProWithSubscriptionActivity, R.color.white)
                )

            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * Reverses the selected styling, restoring the unselected backgrounds and the normal text
     * colour. A null model does nothing.
     */
    private fun resetSelection(model: ProSelectionModelNew?) {
        model?.apply {
            try {
                linearLayout.background =
                    ContextCompat.getDrawable(this@ProWithSubscriptionActivity, R.drawable.unselected_bg_pro_new)
                planTxtView.background =
                    ContextCompat.getDrawable(
                        this@ProWithSubscriptionActivity,
                        R.drawable.pro_text_bg_normal
                    )
                planTxtView.setTextColor(
                    ContextCompat.getColor(this@ProWithSubscriptionActivity, R.color.normal_txt_clr)
                )
            } catch (throwable: Throwable) {
            }
        }
    }

}
