/*
 * Lets the user pick a date of birth, checks it, shows an interstitial ad, then asks the
 * activity-scoped view model to compute the age and navigates to the result screen. The date
 * picker is built once in onCreate from the view model's dob calendar. Its listener writes the
 * chosen date back into that calendar and, if a view exists, into the form. The binding only lives
 * between onCreateView and onDestroyView, so callbacks that may fire later read _binding nullably
 * or check isAdded and isVisible first.
 */
package com.example.agecalculator.fragment.calculateage

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.agecalculator.R
import com.example.agecalculator.common.showToast
import com.example.agecalculator.databinding.FragmentCalculateAgeBinding
import com.example.agecalculator.fragment.CalculateAgeViewModel
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.AppLovinShowNative
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.example.mobileads.helper.showInterstitial
import com.example.mobileads.helper.showNative
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CalculateAgeFragment : Hilt_CalculateAgeFragment() {

    private var _binding: FragmentCalculateAgeBinding? = null
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var pulse: Animation
    /**
     * Scoped to the activity, so dob and the computed age outlive this fragment and are shared
     * with any fragment that asks the same activity for this view model.
     */
    private val viewModel: CalculateAgeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    /**
     * Throws if used outside the onCreateView to onDestroyView window; late callbacks use _binding
     * instead.
     */
    private val binding get() = _binding!!
    lateinit var navController: NavController

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    private var crossPromoAction: (() -> Unit)? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The stored action runs only on RESULT_OK, and any exception it
     * throws becomes a toast.
     */
    private val crossPromoInterstitialLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    crossPromoAction?.invoke()
                } catch (ex: java.lang.Exception) {
                    mContext.showToast("Image not loaded,please try again")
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
        pulse = AnimationUtils.loadAnimation(mContext, R.anim.heart_beat_anim)

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_DOB_OK_BTN, null)
                // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged
                // but shown plus one. For example, 5 March 2000 arrives as month 2, is stored as 2
                // and is displayed as 5/3/2000.
                viewModel.dob?.set(year, month, dayOfMonth)
                // The dialog can outlive the view; with no binding only the calendar is updated.
                _binding?.let { binding ->
                    binding.dobEdtv.editText?.setText("$dayOfMonth/${month + 1}/$year")
                    // Moves the pulse hint from the date field to the calculate button once a date
                    // is chosen.
                    binding.dobEdtv.animation = null
                    binding.calculateBtn.startAnimation(pulse)
                }
            }

        // Read once, so the dialog opens on whatever dob held at creation; dob must be non-null
        // here.
        val year = viewModel.dob!![Calendar.YEAR]
        val month = viewModel.dob!![Calendar.MONTH]
        val day = viewModel.dob!![Calendar.DAY_OF_MONTH]

        datePickerDialog = DatePickerDialog(
            mContext, R.style.DatePickerStyle,
            dateSetListener, year, month, day
        )


        // Cancelling only logs an event and leaves dob unchanged.
        datePickerDialog.setOnCancelListener {
           firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_DOB_CANCEL_BTN, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalculateAgeBinding.inflate(inflater, container, false)


        initViews(binding)




        return binding.root
    }


    private fun initViews(binding: FragmentCalculateAgeBinding) {

        // The fallback reads the current _binding when it runs rather than capturing this binding,
        // since it may run after the view was destroyed.
        activity.showNative(com.example.mobileads.R.layout.medium_native_ad,binding.nativeContainer,binding.mediumNativeLayout.adContainer,binding.mediumNativeLayout.shimmerViewContainer,false,{},
            {
                // Fallback: reads the fragment's current binding when invoked
                _binding?.let { current ->
                    activity?.AppLovinShowNative(
                        com.example.mobileads.R.layout.content_app_lovin_medium_native_ad, current.nativeContainer,
                        current.mediumNativeLayout.adContainer, current.mediumNativeLayout.shimmerViewContainer, false, {}, {}
                    )
                }
            })

        initAnimation(binding)

        initTodayDate(binding)

        initListeners(binding)
    }

    private fun initAnimation(binding: FragmentCalculateAgeBinding) {
        binding.dobEdtv.startAnimation(pulse)
    }

    private fun initTodayDate(binding: FragmentCalculateAgeBinding) {
        binding.todayDateEdtv.editText?.setText(viewModel.currentDate)
    }

    private fun initListeners(binding: FragmentCalculateAgeBinding) {

        binding.homeUpBtn.setOnClickListener {
            // Navigation waits until the full-screen ad step calls back.
            activity?.checkAndShowFullScreenAd {
                navController.navigateUp()
            }
        }


        binding.dobEdtv.setEndIconOnClickListener {
            firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_DOB_BTN, null)
            datePickerDialog.show()
        }

        binding.calculateBtn.setOnClickListener {
            binding.calculateBtn.animation = null
            // Invalid dates are rejected before any ad is shown.
            if (viewModel.checkDateValidation(viewModel.dob, viewModel.currentCalendar)) {
                // Both branches run the calculation, so it goes ahead whether or not the ad
                // loaded.
                mActivity.showInterstitial() { adLoaded ->
                  if(!adLoaded){
                      calculateBtnProcess()
                  }else{
                      calculateBtnProcess()
                  }

                }
            } else {
                val msg = getString(R.string.select_valid_date)
                mContext.showToast(msg)
            }
        }
    }

    fun calculateBtnProcess() {
        try {
            // The ad callback can arrive after the fragment or activity is gone; touching binding
            // then would throw.
            if (!isAdded || !isVisible || mActivity.isDestroyed || mActivity.isFinishing)
                return

            firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATE_BTN, null)

            firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATE_BTN1, null)


            // Decides whether a date was chosen from the field's text, not from dob, which always
            // holds a value.
            val isDateSet = binding.dobEdtv.editText?.text?.isNotBlank() == true
            if (isDateSet) {
                // Navigation happens in the completion callback; a failed navigate, such as a
                // repeated tap after leaving this destination, is only logged.
                viewModel.calculateAge(viewModel.dob, viewModel.currentCalendar) {
                    try {
                        findNavController().navigate(
                            CalculateAgeFragmentDirections.actionCalculateAgeFragmentToAgeResultFragment()
                        )
                    }catch (ex: Exception){
                        Log.d("Navigation_Exception",ex.message.toString())
                    }
                }

            } else {
                val msg = getString(R.string.select_date)
                mContext.showToast(msg)
            }
        }catch (e:Exception){

        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so later callbacks see null instead of a detached view.
        _binding = null
    }

}
