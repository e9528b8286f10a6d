/*
 * Request state: Success holds data, Error holds a message, and Loading holds neither.
 */
package com.example.mobileads.crosspromo.api.retrofit.helper

sealed class Response<T>(
    val data:T? = null,
    var errorMessage : String? = null
) {
    class Success<T>(data: T) : Response<T>(data)
    class Loading<T> : Response<T>(null,null)
    class Error<T>(errorMessage: String) : Response<T>(null,errorMessage)
}
