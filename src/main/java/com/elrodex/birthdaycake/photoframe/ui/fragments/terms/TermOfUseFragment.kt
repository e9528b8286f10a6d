/*
 * Shows the terms-of-use layout and leaves it through either the system back gesture or the
 * layout's up button. onAttach stores the host activity, onCreate uses it to register the back
 * callback, and onCreateView inflates the binding and wires the button. That order is required,
 * because onCreate reads mActivity, which only onAttach assigns. Both exits call
 * checkAndUpdateClickCount before navigateUp, but only the up button also switches the
 * activity-scoped MainViewModel's bottom navigation to HOME.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.photoframe.databinding.FragmentTermOfUseBinding
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermOfUseFragment : Hilt_TermOfUseFragment() {
    private var _binding: FragmentTermOfUseBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private val mainViewModel: MainViewModel by activityViewModels()
    private var mContext: Context? = null
    private lateinit var mActivity: AppCompatActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        // Passing this as the lifecycle owner ties the callback to the fragment, so it stops
        // handling back presses once the fragment's lifecycle ends. Because it is created enabled,
        // it takes over back handling from the activity while active.
        mActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkAndUpdateClickCount()
                navController.navigateUp()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermOfUseBinding.inflate(inflater, container, false)
        binding.homeUpBtn.setOnClickListener {
            checkAndUpdateClickCount()
            navController.navigateUp()
            mainViewModel.setBottomNav(BottomNav.HOME)

        }
        return binding.root
    }

}
