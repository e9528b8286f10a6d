/*
 * Wraps a result as success data, an error message, or a loading state.
 */
package com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper

sealed class Response<T>(
    val data: T? = null,
    var errorMessage: String? = null
) {
    class Success<T>(data: T?) : Response<T>(data)
    class Error<T>(errorMessage: String) : Response<T>(errorMessage = errorMessage)
    /**
     * Loading leaves both data and errorMessage null.
     */
    class Loading<T> : Response<T>()
}
