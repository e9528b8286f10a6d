/*
 * Starts fetching cross-promotion ads for the host app's package name as soon as the view model is
 * built. The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
 * Results are read through crossPromoAds, which asks the repository rather than holding its own
 * state.
 */
package com.example.mobileads.crosspromo.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.mobileads.crosspromo.api.CrossPromoCallRepo
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CrossPromoViewModel @Inject constructor(
    app: Application,
    private val crossPromoCallRepo: CrossPromoCallRepo
): AndroidViewModel(app) {

    init {
        getCrossPromoAds(app.packageName)
    }

    /**
     * A custom getter, so every read calls the repository again instead of caching a reference.
     */
    val crossPromoAds: LiveData<Response<List<CrossPromo>?>>
        get() = crossPromoCallRepo.getCrossPromoBody()

    private fun getCrossPromoAds(
        appPackageName: String
    ) = viewModelScope.launch {
        crossPromoCallRepo.getCrossPromoBody(appPackageName)
    }
}
