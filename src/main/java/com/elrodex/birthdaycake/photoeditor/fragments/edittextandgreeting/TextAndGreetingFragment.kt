/*
 * Shows the editor's tab bar and sends each tap to the activity-scoped EditorViewModel as a
 * CakeFrameNav value. It does not navigate by itself. The host is stored in onAttach, and the
 * binding is inflated in onCreateView. initViews then shows either the cake tab or the greetings
 * tab, depending on the view model's editorType, and wires the click listeners.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.edittextandgreeting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.mobileads.helper.invisible
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel
import com.elrodex.birthdaycake.photoeditor.editor.enums.CakeFrameNav

class TextAndGreetingFragment : Fragment() {

    /**
     * Shared with the host activity and every fragment that uses the same scope, so a navigation
     * value set here is visible to them.
     */
    private val viewModel: EditorViewModel by activityViewModels()
    private var _binding: FragmentTextAndGreetingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var hostContext: Context? = null
    private var hostActivity: AppCompatActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextAndGreetingBinding.inflate(inflater, container, false)
        initViews(binding)
        return binding.root
    }

    override fun onResume() { super.onResume()}

    override fun onPause() { super.onPause()}

    private fun initViews(binding: FragmentTextAndGreetingBinding) {
        // Exact string match: any other editorType, including an unset one, takes the cake branch.
        if (viewModel.editorType == "GREETINGS") {
            binding.cakeTv.invisible()
            binding.greetingsTv.show()
        } else {
            binding.cakeTv.show()
            binding.greetingsTv.invisible()
        }
        initListeners(binding)
    }

    private fun initListeners(binding: FragmentTextAndGreetingBinding) {
        binding.textTv.setOnClickListener { viewModel.setActionNavigation(CakeFrameNav.TEXT) }
        binding.cakeTv.setOnClickListener { viewModel.setActionNavigation(CakeFrameNav.CAKE) }
        // The greetings tab also sends CAKE, so whichever of the two tabs is visible leads to the
        // same target.
        binding.greetingsTv.setOnClickListener { viewModel.setActionNavigation(CakeFrameNav.CAKE) }
        binding.stickerTv.setOnClickListener { viewModel.setActionNavigation(CakeFrameNav.STICKER) }
    }
}
