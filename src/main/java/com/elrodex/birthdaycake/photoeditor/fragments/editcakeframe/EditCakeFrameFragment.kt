/*
 * Shows the cake-frame editing toolbar and turns each button press into a CakeFrameNav value sent
 * to the EditorViewModel. That view model is shared with the host activity, so whatever observes
 * it there acts on the choice. This fragment does not switch screens itself. Most buttons first
 * push an analytics event, but only when two global flags in com.example.analytics.Constants hold.
 * The view is built in onCreateView, and the listeners are wired then, through initViews and
 * initListeners.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentEditCakeFrameBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditCakeFrameFragment : Hilt_EditCakeFrameFragment() {

    private var _binding: FragmentEditCakeFrameBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes the instance to the host activity, so the value set by the click
     * handlers stays available after this fragment is destroyed.
     */
    private val viewModel: EditorViewModel by activityViewModels()

    @Inject
    lateinit var firebase: FirebaseAnalyticsService
    private var mContext: Context? = null
    private var mActivity: AppCompatActivity? = null

    private var navController: NavController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast needs the host to be an AppCompatActivity; any other Context type throws a
        // ClassCastException here.
        mActivity = context as AppCompatActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController throws IllegalStateException unless this fragment sits inside a
        // navigation host, so the fragment can only be placed there.
        navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditCakeFrameBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentEditCakeFrameBinding) {
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentEditCakeFrameBinding) {
        binding.apply {
            // Unlike the other buttons, the cropper sends no analytics event and sets no flag.
            cropperTv.setOnClickListener {
                viewModel.setActionNavigation(CakeFrameNav.CROPPER)
            }

            replaceImageTv.setOnClickListener {
                // The event fires only when viewAllCheck is true and navigationTrack is exactly
                // "CAKE_FRAMES". Replace also raises the global replaceImage flag for other code
                // to read. The navigation action is set whether or not the condition holds.
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_REPLACE_BTN, null)
                    com.example.analytics.Constants.replaceImage = true
                }
                viewModel.setActionNavigation(CakeFrameNav.REPLACE)
            }
            cakeTv.setOnClickListener {
                // The same two-flag check repeats for each remaining button, each with its own
                // event key; the CakeFrameNav value always follows.
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_CAKE_FRAME_BTN, null)
                }
                viewModel.setActionNavigation(CakeFrameNav.CAKE)
            }
            textTv.setOnClickListener {
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_TEXT_BTN, null)
                }
                viewModel.setActionNavigation(CakeFrameNav.TEXT)
            }
            filterTv.setOnClickListener {
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_FILTER_BTN, null)
                }
                viewModel.setActionNavigation(CakeFrameNav.FILTER)
            }
            borderTv.setOnClickListener {
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_BORDER_BTN, null)
                }
                viewModel.setActionNavigation(CakeFrameNav.BORDER)
            }
            stickerTv.setOnClickListener {
                if (com.example.analytics.Constants.viewAllCheck && com.example.analytics.Constants.navigationTrack == "CAKE_FRAMES") {
                    firebase.pushEvent(NewEventKeys.CAKE_EDITOR_STICKER_BTN, null)
                }
                viewModel.setActionNavigation(CakeFrameNav.STICKER)
            }
        }
    }

}
