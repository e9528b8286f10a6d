/*
 * A full-screen dialog that lets the user type a line of text and hands it to the shared collage
 * view model as a sticker. When the view is built, the edit field is filled from the view model's
 * stored text, focused, and the keyboard is forced open. The apply and done buttons each wait for
 * an ad helper's callback before committing. When the callback's flag is false, the text is
 * committed at once. When the flag is true, a closure is stored in crossPromoAction, and it runs
 * only when the cross-promo activity returns RESULT_OK. Every commit path checks that the fragment
 * and activity are still usable. It then counts the apply, builds the sticker from the field's
 * text and styling, and navigates up.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.type

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.myassets.helpers.EventTracking
import com.elrodex.birthdaycake.myassets.repositories.models.StickerTextItem
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentTypesBinding
import com.elrodex.birthdaycake.photoeditor.helper.extensions.hideKeyboard
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showKeyboardForcefully
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TypeFragment : Hilt_TypeFragment() {

    private var _binding: FragmentTypesBinding? = null

    /**
     * Non-null view of _binding, which is only set in onCreateView, so reading this before then
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the collage screen that opened this dialog shares this
     * instance and receives the sticker set here.
     */
    val viewModel: CollageViewModel by activityViewModels()
    /**
     * Assigned in onCreate. navigateUp on it is the only way the shown code closes the dialog.
     */
    lateinit var navController: NavController
    /**
     * mContext and mActivity are assigned in onAttach, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity

    // Runs once the cross-promo interstitial returns successfully
    var crossPromoAction: (() -> Unit)? = null
    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires. Any result code other than RESULT_OK drops the
     * stored action and leaves the dialog open. An exception thrown by the action becomes a toast.
     */
    val crossPromoInterstitialLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    crossPromoAction?.invoke()
                } catch (e: Exception) {
                    showToast(mContext, "Image not loaded,please try again")
                }
            }
        }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // STYLE_NO_FRAME with a transparent theme removes the dialog chrome, while the window size
        // itself is set in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme_transparent)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and this stretches it from wrap-content to full
        // screen. The safe calls skip the resize when no dialog or window is present.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        _binding = FragmentTypesBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Hides the keyboard while the view still exists, so it does not stay open over the
        // collage after the dialog closes.
        mActivity.hideKeyboard(binding.photoTextEdtv)
        super.onPause()
    }

    private fun initViews(binding: FragmentTypesBinding) = with(binding) {
        photoTextEdtv.apply {
            // A blank stored text, for example "  ", is not copied, which leaves the field empty.
            if (viewModel.text.isNotBlank()) {
                setText(viewModel.text)
            }
            isEnabled = true
            requestFocus()
            // Forced because requestFocus alone does not open the soft keyboard inside a dialog.
            showKeyboardForcefully(mActivity)
        }
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentTypesBinding) = with(binding) {
        // Uses three tiers. First showInterstitial is tried. If its flag is true,
        // AppLovinShowInterstitial is tried next. If that flag is also true, the cross-promo
        // launcher is used. Only a false flag, or an OK cross-promo result, commits.
        applyBtn.setOnClickListener {
            // activity is used without a null check, so showInterstitial must accept a nullable
            // receiver.
            activity.showInterstitial { close ->
                if (!close) {
                    // The callback can arrive after the dialog is gone or the activity is ending.
                    // In that case, touching the binding or navController could fail, so the
                    // commit is skipped silently.
                    if (isAdded && isVisible) {
                        if (!mActivity.isDestroyed) {
                            if (!mActivity.isFinishing) {
                                // The count is taken before the blank check, so an empty field
                                // still adds 1 to TEXT_APPLY.
                                EventTracking.TEXT_APPLY += 1
                                // If text is null, nothing is stored and no toast is shown, but
                                // navigateUp below still runs.
                                photoTextEdtv.text?.let { editable ->
                                    if (editable.isNotBlank()) {
                                        // backgroundColor is null when the field has no tint list.
                                        // textColor and typeface reflect whatever styling the
                                        // field currently holds.
                                        viewModel.setStickerTextView(
                                            StickerTextItem(
                                                text = editable.toString(),
                                                textColor = photoTextEdtv.currentTextColor,
                                                typeface = photoTextEdtv.typeface,
                                                backgroundColor = photoTextEdtv.backgroundTintList?.defaultColor
                                            )
                                        )

                                    } else showToast(
                                        mContext,
                                        getString(R.string.empty_field)
                                    )
                                }
                                // Runs for blank input too, so an empty field shows the toast and
                                // still closes the dialog.
                                navController.navigateUp()
                            }
                        }
                    }
                } else {
                    // Second tier, reached only when showInterstitial's flag is true. Its body
                    // repeats the commit steps above.
                    mActivity.AppLovinShowInterstitial { close ->
                        if (!close) {
                            if (isAdded && isVisible) {
                                if (!mActivity.isDestroyed) {
                                    if (!mActivity.isFinishing) {
                                        EventTracking.TEXT_APPLY += 1
                                        photoTextEdtv.text?.let { editable ->
                                            if (editable.isNotBlank()) {
                                                viewModel.setStickerTextView(
                                                    StickerTextItem(
                                                        text = editable.toString(),
                                                        textColor = photoTextEdtv.currentTextColor,
                                                        typeface = photoTextEdtv.typeface,
                                                        backgroundColor = photoTextEdtv.backgroundTintList?.defaultColor
                                                    )
                                                )

                                            } else showToast(
                                                mContext,
                                                getString(R.string.empty_field)
                                            )
                                        }
                                        navController.navigateUp()
                                    }
                                }
                            }
                        } else {
                            // Stored in the shared property before launching, because the
                            // launcher's result callback reads crossPromoAction to know what to
                            // run. Exceptions inside are caught and ignored, so a failure here
                            // closes nothing and shows nothing.
                            crossPromoAction = {
                                try {

                                    if (isAdded && isVisible) {
                                        if (!mActivity.isDestroyed) {
                                            if (!mActivity.isFinishing) {
                                                EventTracking.TEXT_APPLY += 1
                                                photoTextEdtv.text?.let { editable ->
                                                    if (editable.isNotBlank()) {
                                                        viewModel.setStickerTextView(
                                                            StickerTextItem(
                                                                text = editable.toString(),
                                                                textColor = photoTextEdtv.currentTextColor,
                                                                typeface = photoTextEdtv.typeface,
                                                                backgroundColor = photoTextEdtv.backgroundTintList?.defaultColor
                                                            )
                                                        )

                                                    } else {
                                                        showToast(
                                                            mContext,
                                                            getString(R.string.empty_field)
                                                        )
                                                    }
                                                }
                                                navController.navigateUp()
                                            }
                                        }
                                    }
                                } catch (_: Exception) {

                                }
                            }
                            // crossPromoAction was just assigned a non-null value, so this let
                            // always calls showInterstitialCrossPromo.
                            crossPromoAction?.let { it1 ->
                                showInterstitialCrossPromo(mActivity,
                                    it1, crossPromoInterstitialLauncher)
                            }

                        }
                    }
                }
            }
        }
        // The done button has only two tiers: checkAndShowFullScreenAd, then cross-promo. If
        // activity is null, the safe call skips everything and the click does nothing.
        doneBtn.setOnClickListener {
            activity?.checkAndShowFullScreenAd { close ->
                if (!close) {
                    if (isAdded && isVisible) {
                        if (!mActivity.isDestroyed) {
                            if (!mActivity.isFinishing) {
                                EventTracking.TEXT_APPLY += 1
                                photoTextEdtv.text?.let { editable ->
                                    if (editable.isNotBlank()) {
                                        viewModel.setStickerTextView(
                                            StickerTextItem(
                                                text = editable.toString(),
                                                textColor = photoTextEdtv.currentTextColor,
                                                typeface = photoTextEdtv.typeface,
                                                backgroundColor = photoTextEdtv.backgroundTintList?.defaultColor
                                            )
                                        )

                                    } else showToast(
                                        mContext,
                                        getString(R.string.empty_field)
                                    )
                                }
                                navController.navigateUp()
                            }
                        }
                    }
                } else {
                    // Replaces any action left from an earlier apply or done click, so only the
                    // most recent click's commit runs when a cross-promo result arrives.
                    crossPromoAction = {
                        try {

                            if (isAdded && isVisible) {
                                if (!mActivity.isDestroyed) {
                                    if (!mActivity.isFinishing) {
                                        EventTracking.TEXT_APPLY += 1
                                        photoTextEdtv.text?.let { editable ->
                                            if (editable.isNotBlank()) {
                                                viewModel.setStickerTextView(
                                                    StickerTextItem(
                                                        text = editable.toString(),
                                                        textColor = photoTextEdtv.currentTextColor,
                                                        typeface = photoTextEdtv.typeface,
                                                        backgroundColor = photoTextEdtv.backgroundTintList?.defaultColor
                                                    )
                                                )

                                            } else {
                                                showToast(
                                                    mContext,
                                                    getString(R.string.empty_field)
                                                )
                                            }
                                        }
                                        navController.navigateUp()
                                    }
                                }
                            }
                        } catch (_: Exception) {

                        }
                    }
                    crossPromoAction?.let { it1 ->
                        showInterstitialCrossPromo(mActivity,
                            it1, crossPromoInterstitialLauncher)
                    }

                }
            }
        }
        // Closes without writing to the view model and without any ad, so the previously stored
        // text stays unchanged.
        crossBtn.setOnClickListener { navController.navigateUp() }
    }
}
