/*
 * Shows a list of cake borders in the photo editor and sends the picked border to the
 * activity-scoped EditorViewModel, so other editor screens share the same selection. Tapping an
 * item applies it as a preview right away. Cancel reapplies the view model's lastBorderItem, and
 * done updates that value. Border data is loaded once per view, from one of two view-model sources
 * chosen by network availability.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.analytics.Constants
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.isNetworkAvailable
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentBorderBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.fragments.border.adapter.BorderRV
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BorderFragment : Hilt_BorderFragment() {

    private var _binding: FragmentBorderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the getter throws a
     * NullPointerException, for example from a late callback.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the selection outlives this fragment being replaced.
     */
    private val viewModel: EditorViewModel by activityViewModels()

    lateinit var borderAdapter: BorderRV
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    @Inject
    lateinit var firebase: FirebaseAnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not an AppCompatActivity; mActivity is
        // used later for the network check.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate rather than onCreateView, so one adapter outlives view
        // recreation. It starts empty and is filled by the observers.
        borderAdapter = BorderRV(ArrayList()) {
            // Analytics fire only when both Constants checks match; the selection below happens
            // either way.
            if (Constants.viewAllCheck && Constants.navigationTrack.equals("CAKE_FRAMES")){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_BORDER_BTN_BORDER_SELECTED, null)
            }
            viewModel.setBorderItem(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBorderBinding.inflate(inflater, container, false)

        initViews(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching the adapter releases the destroyed RecyclerView from the longer-lived adapter.
        // It must come before clearing _binding, because binding throws once _binding is null.
        binding.borderRv.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews(binding: FragmentBorderBinding) {
        // The adapter is attached before the observers start delivering data.
        initListeners(binding)
        initRecyclerView(binding)
        initObservers(binding)
    }

    private fun initListeners(binding: FragmentBorderBinding) {

        binding.cancelIv.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack.equals("CAKE_FRAMES")){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_BORDER_CANCEL_BTN, null)
            }
            // Reapplies lastBorderItem, undoing any previews from taps since it was last set.
            viewModel.setBorderItem(viewModel.lastBorderItem)
            viewModel.setActionNavigation(null)
        }

        binding.doneIv.setOnClickListener {
            if (Constants.viewAllCheck && Constants.navigationTrack.equals("CAKE_FRAMES")){
                firebase.pushEvent(NewEventKeys.CAKE_EDITOR_BORDER_DONE_BTN, null)
            }
            // Unlike cancel, this keeps the previewed border and calls the view model's setter for
            // lastBorderItem, the value cancel restores.
            viewModel.setLastBorderItem()
            viewModel.setActionNavigation(null)
        }
    }

    /**
     * Connectivity is checked only when the view is built, so a later change does not switch
     * sources. Observers are bound to viewLifecycleOwner and stop when the view is destroyed.
     * Loading and Error leave the list unchanged.
     */
    private fun initObservers(binding: FragmentBorderBinding) {

        // Border source depends on network availability
        if (mActivity.isNetworkAvailable()){
            viewModel.getAllBorders().observe(viewLifecycleOwner) { response ->

                when (response) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        // Online results are groups whose items lists are flattened, with a null
                        // list counting as empty. For example, groups holding 3 items, 2 items and
                        // null give 5 borders.
                        response.data?.let { data ->
                            val borderList = data.flatMap { it.items ?: arrayListOf() }
                            // Posting queues the update on the RecyclerView's message queue
                            // instead of running it inside the observer callback.
                            binding.borderRv.post {
                                borderAdapter.updateDataList(borderList)
                            }
                        }
                    }

                    is Response.Error -> {
                    }
                }

            }
        }
        else{
            viewModel.getBorders().observe(viewLifecycleOwner) { response ->

                when (response) {
                    is Response.Loading -> {
                    }

                    is Response.Success -> {
                        // Offline data is already a flat list and is passed through unchanged.
                        response.data?.let { data ->
                            binding.borderRv.post {
                                borderAdapter.updateDataList(data)
                            }
                        }
                    }

                    is Response.Error -> {
                    }
                }

            }
        }


    }

    private fun initRecyclerView(binding: FragmentBorderBinding) {
        binding.borderRv.adapter = borderAdapter
    }

}
