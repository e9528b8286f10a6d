package com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper

object ApiConstants {
    const val TIMEOUT = 60
    const val AUTHORIZATION = "Authorization"
    /**
     * The trailing space lets the token be appended directly after this prefix.
     */
    const val BEARER = "Bearer "
    const val ACCEPT = "Accept"
    const val ACCEPT_JSON = "application/json"
    /**
     * The system property photoframe.server, when set, points the app at the local server of stubs/localserver.
     */
    val BASE_URL: String get() = System.getProperty("photoframe.server") ?: "https://api.backend.example/api/"
    const val CACHE_DURATION_SEC = 600L
    const val CACHE_DURATION_MIN = 60
    const val STALE_DURATION_DAYS = 7
    const val HTTP_CACHE_DIR = "photo_on_cake_cache"
    /**
     * 50 * 1024 * 1024 bytes, i.e. 50 MiB.
     */
    const val HTTP_CACHE_MAX_SIZE = 52_428_800
    const val APP_ID = "YOUR_APP_ID"
    const val TOKEN =
        "YOUR_API_TOKEN"
}
