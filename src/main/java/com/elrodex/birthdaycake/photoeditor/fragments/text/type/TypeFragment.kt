/*
 * A full-screen, frameless dialog fragment where the user types sticker text. The field is
 * prefilled from the activity-scoped EditorViewModel, and the keyboard is forced open. The apply
 * and done buttons run the same flow: log an event when the two Constants flags allow it, hide the
 * keyboard, and ask checkAndShowFullScreenAd whether an ad is shown. If no ad is shown, the text,
 * colour, typeface and tint go to the view model right away and navigation up is requested. If an
 * ad is shown, that same work is stored in crossPromoAction, and the launcher result callback runs
 * it when the cross-promo activity returns RESULT_OK. The cross button skips all of this and
 * navigates up directly.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.type

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentTypesBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import com.elrodex.birthdaycake.photoeditor.helper.extensions.hideKeyboard
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showKeyboardForcefully
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TypeFragment : Hilt_TypeFragment() {
    private var _binding: FragmentTypesBinding? = null
    /**
     * This getter throws a NullPointerException if it is read before onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the text and the navigation requests are shared with the
     * editor and the other fragments that use the same EditorViewModel.
     */
    private val viewModel: EditorViewModel by activityViewModels()
    private lateinit var navController: NavController
    lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    /**
     * Holds the deferred apply work that the cross-promo launcher callback runs. It is assigned on
     * every button press just before showInterstitialCrossPromo is called, so the latest press
     * wins.
     */
    private var crossPromoAction: (() -> Unit)? = null
    /**
     * The result launcher is registered as a property initializer so it exists before the fragment
     * is created, which registerForActivityResult requires. The stored action runs only when the
     * result is RESULT_OK. Any other result drops the pending apply.
     */
    private val crossPromoInterstitialLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                try {
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    // An exception escaping the stored action is turned into a toast instead of
                    // crashing the result callback.
                    mContext.showToast("Image not loaded,please try again")
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be hosted by a NavHost. The cross button uses this controller.
        navController = findNavController()
        // The style has to be set in onCreate, before DialogFragment builds its dialog, or it does
        // not take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme_transparent)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by now, so it is widened from the default wrap-content size to
        // fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTypesBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Hides the keyboard before the fragment loses focus, then pauses the three ad helpers on
        // the host activity.
        hideKeyboard(mActivity, binding.photoTextEdtv)
        activity.onPauseInterstitial()
        activity.onPauseRewarded()
        activity.onPauseRewardedInterstitial()
        super.onPause()
    }

    private fun initViews(binding: FragmentTypesBinding) {
        val photoEditText: AppCompatEditText = binding.photoTextEdtv
        // The field is made enabled and focusable, and focus is requested, so that the forced
        // keyboard below has a target.
        photoEditText.isEnabled = true //Setting it true all the time
        photoEditText.requestFocus()
        photoEditText.isFocusable = true
        photoEditText.isFocusableInTouchMode = true
        Log.e("Devon", "initPhoto Text View and Open Keyboard")
        // Saved text that is blank or whitespace-only is not restored, so the hint or empty field
        // shows instead.
        if (viewModel.text.isNotBlank()) {
            photoEditText.setText(viewModel.text)
        }
        showKeyboardForcefully(mActivity)
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentTypesBinding) {
        binding.applyBtn.setOnClickListener {
            // The event is logged only when viewAllCheck is true and navigationTrack equals
            // "CAKE_FRAMES". Any other combination skips it.
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                firebase.pushEvent(NewEventKeys.CAKE_TEXT_EDITOR_TYPE_APPLY_BTN, null)
            }
            hideKeyboard(mActivity, binding.applyBtn)
            // The callback reports whether a full-screen ad was shown. When show is false, the
            // text is applied immediately in this callback.
            activity.checkAndShowFullScreenAd { show ->
                if (!show) {
                    // Work is skipped if the fragment is no longer added and visible, or if the
                    // activity is finishing or destroyed. In that case navigation up is not
                    // requested either.
                    if (isAdded && isVisible) {
                        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                            // A non-blank text becomes a StickerTextItem. backgroundColor is null
                            // when the field has no background tint list. Text such as "   " only
                            // shows the empty_field toast, yet navigation up is still requested
                            // below.
                            binding.photoTextEdtv.text?.let {
                                if (it.isNotBlank()) {
                                    viewModel.setStickerTextView(
                                        StickerTextItem(
                                            text = it.toString(),
                                            textColor = binding.photoTextEdtv.currentTextColor,
                                            typeface = binding.photoTextEdtv.typeface,
                                            backgroundColor = binding.photoTextEdtv.backgroundTintList?.defaultColor,
                                        ),
                                    )
                                } else {
                                    activity?.showToast(getString(R.string.empty_field))
                                }
                            }
                            // Navigation goes through the view model, for the host to observe,
                            // rather than through navController.
                            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
                        }
                    }
                } else {
                    // Same work as the no-ad branch, wrapped for later execution. Its own
                    // try/catch swallows every exception, so the launcher's toast never fires for
                    // failures inside this block.
                    crossPromoAction = {
                        try {
                            if (isAdded && isVisible) {
                                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                    binding.photoTextEdtv.text?.let {
                                        if (it.isNotBlank()) {
                                            viewModel.setStickerTextView(
                                                StickerTextItem(
                                                    text = it.toString(),
                                                    textColor = binding.photoTextEdtv.currentTextColor,
                                                    typeface = binding.photoTextEdtv.typeface,
                                                    backgroundColor = binding.photoTextEdtv.backgroundTintList?.defaultColor,
                                                ),
                                            )
                                        } else {
                                            activity?.showToast(getString(R.string.empty_field))
                                        }
                                    }
                                    viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // Passes the stored action and this fragment's launcher to the cross-promo
                    // helper. The launcher callback invokes crossPromoAction again on RESULT_OK.
                    crossPromoAction?.let {
                        showInterstitialCrossPromo(
                            activity = mActivity,
                            action = it,
                            launcher = crossPromoInterstitialLauncher,
                        )
                    }
                }
            }
        }
        // The done button repeats the apply flow exactly, including the same event key and hiding
        // the keyboard through applyBtn.
        binding.doneBtn.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack == "CAKE_FRAMES") {
                firebase.pushEvent(NewEventKeys.CAKE_TEXT_EDITOR_TYPE_APPLY_BTN, null)
            }
            hideKeyboard(mActivity, binding.applyBtn)
            activity.checkAndShowFullScreenAd { show ->
                if (!show) {
                    if (isAdded && isVisible) {
                        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                            binding.photoTextEdtv.text?.let {
                                if (it.isNotBlank()) {
                                    viewModel.setStickerTextView(
                                        StickerTextItem(
                                            text = it.toString(),
                                            textColor = binding.photoTextEdtv.currentTextColor,
                                            typeface = binding.photoTextEdtv.typeface,
                                            backgroundColor = binding.photoTextEdtv.backgroundTintList?.defaultColor,
                                        ),
                                    )
                                } else {
                                    activity?.showToast(getString(R.string.empty_field))
                                }
                            }
                            viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
                        }
                    }
                } else {
                    crossPromoAction = {
                        try {
                            if (isAdded && isVisible) {
                                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                    binding.photoTextEdtv.text?.let {
                                        if (it.isNotBlank()) {
                                            viewModel.setStickerTextView(
                                                StickerTextItem(
                                                    text = it.toString(),
                                                    textColor = binding.photoTextEdtv.currentTextColor,
                                                    typeface = binding.photoTextEdtv.typeface,
                                                    backgroundColor = binding.photoTextEdtv.backgroundTintList?.defaultColor,
                                                ),
                                            )
                                        } else {
                                            activity?.showToast(getString(R.string.empty_field))
                                        }
                                    }
                                    viewModel.setActionNavigation(CakeFrameNav.NAV_UP)
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                    crossPromoAction?.let {
                        showInterstitialCrossPromo(
                            activity = mActivity,
                            action = it,
                            launcher = crossPromoInterstitialLauncher,
                        )
                    }
                }
            }
        }
        binding.crossBtn.setOnClickListener {
            // The keyboard is hidden only when viewAllCheck is true, and the event also needs
            // navigationTrack to be "CAKE_FRAMES". Otherwise onPause hides the keyboard when the
            // dialog goes away.
            if (Constants.viewAllCheck) {
                if (Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_TEXT_EDITOR_TYPE_BTN, null)
                }
                hideKeyboard(mActivity, binding.applyBtn)
            }
            // Always navigates up directly, without saving the typed text to the view model and
            // without any ad check.
            navController.navigateUp()
        }
    }
}
