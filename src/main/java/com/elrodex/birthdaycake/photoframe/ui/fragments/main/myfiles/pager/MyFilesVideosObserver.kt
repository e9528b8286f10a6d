/*
 * Handles video loading results, but only while the fragment's folderPosition is 1, and every
 * state is ignored at other positions. Loading shows the spinner and hides the list, and Error
 * shows the empty-state views. Success hides the empty state and the spinner and reports emptiness
 * to the ad callback. It then hands the videos to the view model's insertVideos, whose completion
 * chooses between showing allMediaSlideShow in the list and showing the empty state.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import android.util.Log
import com.example.gallery.helper.Response
import com.example.gallery.helper.hide
import com.example.gallery.helper.show
import com.example.gallery.models.Video
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMyFilesContentBinding

internal class MyFilesVideosObserver(private val fragment: MyFilesContentFragment, private val binding: FragmentMyFilesContentBinding) : (Response<List<Video>>) -> Unit {
    override fun invoke(response: Response<List<Video>>) {
        Log.e("Robin", "Videos observe called")
        when (response) {
            is Response.Loading -> {
                if (fragment.folderPosition == 1) {
                    Log.e("Robin", "Videos are Loading")
                    // The list stays hidden until the Success completion finds items in
                    // allMediaSlideShow.
                    binding.progressCircular.show()
                    binding.mediaRv.hide()
                }
            }

            is Response.Success -> {
                if (fragment.folderPosition == 1) {
                    Log.e("Robin", "Videos are Success")
                    // With null data nothing changes, so the views keep whatever state Loading
                    // left, including a visible spinner.
                    response.data?.let { data ->
                        binding.run {
                            myWorkView.hide()
                            noResult.hide()
                            tryNowIv.hide()
                            progressCircular.hide()
                        }
                        // This uses the raw video list before insertion, and the completion below
                        // may invoke the callback again.
                        fragment.viewModel.adVisibilityAction?.invoke(data.isEmpty())
                        fragment.viewModel.insertVideos(data) {
                            // The decision uses the view model's allMediaSlideShow, not data, so
                            // an empty video list can still show items if that collection already
                            // holds some.
                            if (fragment.viewModel.allMediaSlideShow.size > 0) {
                                fragment.myFilesAdapter.updateDataList(fragment.viewModel.allMediaSlideShow)
                                binding.mediaRv.show()
                            } else {
                                // With zero videos and an empty allMediaSlideShow, the callback
                                // first receives true from the earlier call and then false here.
                                fragment.viewModel.adVisibilityAction?.invoke(false)
                                binding.run {
                                    myWorkView.show()
                                    noResult.show()
                                    tryNowIv.show()
                                    progressCircular.hide()
                                    mediaRv.hide()
                                }
                            }
                        }
                    }
                }
            }

            is Response.Error -> {
                // The Error branch is also limited to position 1, so errors at other positions
                // leave the views unchanged.
                if (fragment.folderPosition == 1) {
                    Log.e("Robin", "Videos are Error ${response.errorMessage}")
                    binding.run {
                        myWorkView.show()
                        noResult.show()
                        tryNowIv.show()
                        progressCircular.hide()
                        mediaRv.hide()
                    }
                }
            }
        }
    }
}
