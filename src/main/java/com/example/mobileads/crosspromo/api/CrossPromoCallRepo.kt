/*
 * Fetches the cross-promo list from CrossPromoService on the IO dispatcher and publishes Loading,
 * then Success or Error, through one LiveData. Once a success is held, later calls return without
 * a request.
 */
package com.example.mobileads.crosspromo.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService
import com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the cross-promo placements of this app once and keeps them for every screen.
 */
@Singleton
class CrossPromoCallRepo @Inject constructor(
    private val apiService: CrossPromoService,
    private val multiPartRequestBody: MultiPartRequestBody
) {
    private val crossPromo = MutableLiveData<Response<List<CrossPromo>?>>()

    fun getCrossPromoBody(): LiveData<Response<List<CrossPromo>?>> = crossPromo

    suspend fun getCrossPromoBody(appPackageName: String) = withContext(Dispatchers.IO) {
        // Only a success is final; after a Loading or Error state the next call tries again.
        if (crossPromo.value is Response.Success) return@withContext
        crossPromo.postValue(Response.Loading())
        try {
            val response = apiService.getCrossPromo(
                multiPartRequestBody.getCrossPromoBodyParameters(appPackageName)
            )
            // A successful response with no body still counts as Success, holding null.
            crossPromo.postValue(
                if (response.isSuccessful) Response.Success(response.body())
                else Response.Error(response.message())
            )
        } catch (e: Exception) {
            // An exception without a message is reported as the text "null".
            crossPromo.postValue(Response.Error(e.message.toString()))
        }
    }
}
