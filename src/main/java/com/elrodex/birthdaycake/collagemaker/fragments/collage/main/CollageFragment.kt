/*
 * Runs the collage editor's main toolbar screen, where each tool label either opens another editor
 * screen through the navigation controller or, for replace, posts a navigation request to the
 * activity-scoped CollageViewModel. The host context and the NavController are captured once, in
 * onAttach and onCreate, and the click handlers reuse them. The view binding exists only between
 * onCreateView and onDestroyView. On pause, the fragment calls the pause helpers of the mobile ads
 * library on its activity.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.example.gallery.fragment.GalleryFragment
import com.example.gallery.helper.printLog
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseRewarded
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageBinding
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.collage.text.enums.TextNav

class CollageFragment: Fragment() {

    private var _binding : FragmentCollageBinding? = null
    /**
     * Non-null accessor for the binding. It throws if read before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var navController: NavController
    private val viewModel: CollageViewModel by activityViewModels()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Casting here makes attachment fail with a ClassCastException if the host is not an
        // AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the controller once, so the click handlers below do not each resolve it again.
        navController = findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollageBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, so the fragment does not keep the old view
        // hierarchy alive while it is on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        activity.onPauseInterstitial()
        activity.onPauseRewarded()
        activity.onPauseRewardedInterstitial()
    }

    private fun initViews(binding: FragmentCollageBinding) {
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentCollageBinding) {
        binding.apply {
            // Replace does not navigate here. It sets the static flag on GalleryFragment and posts
            // TextNav.REPLACE to the view model, which is shared with the activity, so anything
            // observing it in that activity can handle the request.
            replaceImageTv.setOnClickListener{
                try {
                    GalleryFragment.navigateReplaceOfGalleryForCollageMaker = true
                    viewModel.setActionNavigation(TextNav.REPLACE)
                }catch (e:Exception){
                    printLog(this@CollageFragment,e.message.toString())
                }
            }

            // Each navigate call is wrapped in try/catch because NavController.navigate throws,
            // for example IllegalArgumentException when the action is not reachable from the
            // current destination. A quick double tap can cause this, and the catch logs the error
            // instead of crashing.
            textTv.setOnClickListener {
                try {
                    navController.navigate(
                        CollageEditorNavGraphDirections.actionGlobalTextFragment1()
                    )
                }catch (e:Exception){
                    printLog(this@CollageFragment,e.message.toString())
                }
            }

            toolsTv.setOnClickListener {
                try {
                    navController.navigate(
                        CollageEditorNavGraphDirections.actionGlobalToolsFragment()
                    )
                }catch (e:Exception){
                    printLog(this@CollageFragment,e.message.toString())
                }
            }

            framesTv.setOnClickListener {
                try {
                    navController.navigate(
                        CollageEditorNavGraphDirections.actionGlobalFrameFragment()
                    )
                }catch (e:Exception){
                    printLog(this@CollageFragment,e.message.toString())
                }
            }

            stickerTv.setOnClickListener {
                try {
                    navController.navigate(
                        CollageEditorNavGraphDirections.actionGlobalStickerFragment()
                    )
                }catch (e:Exception){
                    printLog(this@CollageFragment,e.message.toString())
                }
            }
        }
    }
}
