/*
 * Wraps a result as loading, success carrying data, or error carrying a message.
 */
package com.example.gallery.helper

sealed class Response<T>(
    val data: T? = null,
    val errorMessage: String? = null
) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T) : Response<T>(data)
    class Error<T>(errorMessage: String) : Response<T>(errorMessage = errorMessage)
}
