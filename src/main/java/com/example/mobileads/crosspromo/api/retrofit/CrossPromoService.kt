/*
 * Declares one suspend POST to getCrossPromo, relative to the Retrofit base URL; a Response return
 * keeps non-2xx replies from throwing.
 */
package com.example.mobileads.crosspromo.api.retrofit

import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromo
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CrossPromoService {
    @POST("getCrossPromo")
    suspend fun getCrossPromo(
        @Body body: RequestBody
    ): Response<List<CrossPromo>>
}
