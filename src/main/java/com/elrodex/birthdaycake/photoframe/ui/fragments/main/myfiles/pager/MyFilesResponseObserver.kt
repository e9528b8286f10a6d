/*
 * Handles a Response carrying a nullable file list, where only Success does anything and Loading
 * and Error are ignored. On success it cancels the fragment's previous display job and launches a
 * new one on the activity's lifecycle scope on the main thread. That job switches between the list
 * and the empty-state views, passes the list to the adapter and reports emptiness to the view
 * model's ad visibility callback. The job is stored on the fragment, so each new success replaces
 * the last one.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.gallery.helper.Response
import com.example.gallery.helper.hide
import com.example.gallery.helper.show
import com.example.gallery.models.File
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMyFilesContentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MyFilesResponseObserver(private val fragment: MyFilesContentFragment, private val binding: FragmentMyFilesContentBinding) : (Response<List<File>?>) -> Unit {
    override fun invoke(response: Response<List<File>?>) {
        when (response) {
            is Response.Loading -> {

            }

            is Response.Success -> {
                // If the fragment has no activity, the response is dropped without touching any
                // views.
                fragment.activity?.let { activity ->
                    fragment.showDataJob?.cancel()
                    // If the previous job has not started yet, cancelling it keeps an older list
                    // from being applied after this newer one.
                    fragment.showDataJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The check runs inside the coroutine, so it sees the activity's state
                        // when the job executes rather than when it was launched.
                        if (activity.isFinishing || activity.isDestroyed) return@launch
                        // Null data leaves the views, the adapter and the ad callback untouched.
                        response.data?.let { data ->
                            binding.run {
                                Log.e("Robin", "MyAppImageObserver ${data.size}")
                                if (data.isNotEmpty()) {
                                    Log.e("Robin", "MyAppImageObserver isNotEmpty")
                                    mediaRv.show()
                                    myWorkView.hide()
                                    noResult.hide()
                                    tryNowIv.hide()
                                    progressCircular.hide()
                                } else {
                                    Log.e("Robin", "MyAppImageObserver isNotEmpty Else")
                                    myWorkView.show()
                                    noResult.show()
                                    tryNowIv.show()
                                    progressCircular.hide()
                                    mediaRv.hide()
                                }
                            }
                            fragment.myFilesAdapter.updateDataList(data)
                            // This passes true when the list is empty, so zero files gives
                            // invoke(true). The callback is optional and is skipped when null.
                            fragment.viewModel.adVisibilityAction?.invoke(data.isEmpty())
                        }
                    }
                }
            }

            is Response.Error -> {

            }
        }
    }
}
