/*
 * Shows the result of an age calculation held in a view model shared with the host activity, and
 * sends the back button and both on-screen buttons to the calculate screen. The context and
 * activity are captured on attach, and the navigation controller and back handler are set up on
 * create. In onCreateView the view binding is inflated, filled and wired before its root is
 * returned. A banner is created with the view and is resumed and paused with the fragment, using
 * the binding's ad container and shimmer view. Analytics events are pushed when the view is built
 * and when the recalculate button is pressed.
 */
package com.example.agecalculator.fragment.ageresult

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.agecalculator.databinding.FragmentAgeResultBinding
import com.example.agecalculator.fragment.CalculateAgeViewModel
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.helper.onPauseBanner
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.showAdaptiveBanner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgeResultFragment : Hilt_AgeResultFragment() {

    /**
     * Created anew in initViews each time the view is built, then handed to the resume and pause
     * helpers.
     */
    var banner: Banner? = null

    private var _binding: FragmentAgeResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is cleared when the view is destroyed.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity

    private lateinit var navController: NavController
    /**
     * Owned by the host activity rather than this fragment, so other fragments of that activity
     * that use the same owner get this same instance, which is how the computed ageDetails reach
     * this screen.
     */
    private val viewModel by viewModels<CalculateAgeViewModel>(ownerProducer = { requireActivity() })

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    // region ======================================= Override Methods ===============================================================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity; mActivity must be set
        // here because onCreate uses it to register the back handler.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Registered with this fragment as lifecycle owner, so the handler is dropped when the
        // fragment is destroyed; being enabled from the start, it replaces the default back-stack
        // pop with the navigation to the calculate screen.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    findNavController().navigate(AgeResultFragmentDirections.actionAgeResultFragmentToCalculateAgeFragment())
                } catch (e: Exception) {
                    // A failed navigation, for example when the current destination has no such
                    // action, is only logged and the screen stays where it is.
                    Log.d("Navigation_Exception", e.message.toString())
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAgeResultBinding.inflate(inflater, container, false)
        // The binding is filled and wired before the root is returned, so the views already show
        // values when first displayed.
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreateView, so the binding and the banner set in initViews are
        // available here.
        activity.onResumeBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseBanner(banner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy, since it can outlive
        // its view on the back stack.
        _binding = null
    }

    // endregion ================================== Override Methods End ===========================================================================================

    // region ======================================= Init Function ==================================================================================================

    private fun initViews(binding: FragmentAgeResultBinding) {
        firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATED_RESULT_SCREEN, null)
        firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATE_RESULT, null)
        // A new Banner replaces any earlier one each time the view is recreated.
        banner = Banner()
        activity.showAdaptiveBanner(banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
        setValues(binding)
        initListeners(binding)
    }

    private fun setValues(binding: FragmentAgeResultBinding) {
        // Each field is shown through toString, so a years value of 25 appears as "25" with no
        // formatting or units.
        binding.yourAgeYearValueTv.text = viewModel.ageDetails.years.toString()
        binding.yourAgeMonthValueTv.text = viewModel.ageDetails.months.toString()
        binding.yourAgeDaysValueTv.text = viewModel.ageDetails.days.toString()

        // Time left until the next birthday, split into months and days.
        binding.nextBirthdayMonthValueTv.text = viewModel.ageDetails.monthsRemaining.toString()
        binding.nextBirthdayDaysValueTv.text = viewModel.ageDetails.daysRemaining.toString()

        binding.extrasTotalYearValueTv.text = viewModel.ageDetails.totalYears.toString()
        binding.extrasTotalMonthsValueTv.text = viewModel.ageDetails.totalMonths.toString()
        binding.extrasTotalWeeksValueTv.text = viewModel.ageDetails.totalWeeks.toString()
        binding.extrasTotalDaysValueTv.text = viewModel.ageDetails.totalDays.toString()
        binding.extrasTotalHoursValueTv.text = viewModel.ageDetails.totalHours.toString()
        binding.extrasTotalMinutesValueTv.text = viewModel.ageDetails.totalMinutes.toString()
        binding.extrasTotalSecondsValueTv.text = viewModel.ageDetails.totalSeconds.toString()
    }

    // endregion ================================== Init Function End ==============================================================================================

    // region ======================================= Click Listeners ================================================================================================

    private fun initListeners(binding: FragmentAgeResultBinding) {
        binding.reCalculateBtn.setOnClickListener {
            try {
                // Both events are pushed before navigating, so they are recorded even if the
                // navigation then fails.
                firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATE_BTN, null)
                firebase.pushEvent(NewEventKeys.AGE_CALCULATOR_CALCULATE_BTN1, null)
                findNavController().navigate(AgeResultFragmentDirections.actionAgeResultFragmentToCalculateAgeFragment())
            } catch (e: Exception) {
                Log.d("Navigation_Exception", e.message.toString())
            }
        }
        binding.homeUpBtn.setOnClickListener {
            try {
                // Unlike the recalculate button, this path pushes no analytics event.
                findNavController().navigate(AgeResultFragmentDirections.actionAgeResultFragmentToCalculateAgeFragment())
            } catch (e: Exception) {
                Log.d("Navigation_Exception", e.message.toString())
            }
        }
    }

    // endregion ================================== Click Listeners End ===========================================================================================
}
