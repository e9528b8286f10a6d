/*
 * Builds the form-data body for a cross-promotion request with the app package plus header and
 * utm_format fields, which default to "0" and "1".
 */
package com.example.mobileads.crosspromo.api.retrofit

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class MultiPartRequestBody @Inject constructor() {
    fun getCrossPromoBodyParameters(
        appPackage: String,
        header: String = "0",
        utmFormat: String = "1"
    ): RequestBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("package", appPackage)
            .addFormDataPart("header", header)
            .addFormDataPart("utm_format", utmFormat)
            .build()
    }
}
