/*
 * Loads content lists from ApiService and publishes each result as a Response held in its own
 * LiveData, one per category. Each category pairs a private MutableLiveData, a read-only view and
 * a suspend loader. The loader moves to the IO dispatcher, posts Loading, then posts Success with
 * the response body or Error with the HTTP message or exception text. Most loaders first reuse the
 * list from the last delivered value instead of calling the network, while the three screen-item
 * loaders and the file loader send a request on every call. Because the class is singleton-scoped,
 * these holders act as shared caches for every observer.
 */
package com.elrodex.birthdaycake.myassets.repositories.api

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.MultiPartRequestBody
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.Featured
import com.elrodex.birthdaycake.myassets.repositories.models.FilterEffectsItem
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.myassets.repositories.models.ScreenItems
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope lets every injected user observe and refill the same LiveData instances, so a
 * list fetched for one screen is reused by another screen that reads the same holder.
 */
@Singleton
class NetworkCallRepo @Inject constructor(
    private val apiService: ApiService,
    private val multiPartRequestBody: MultiPartRequestBody
) {


    /**
     * Holds the last frame result. It starts as null, and null is the state that getAllFrames
     * treats as "never fetched".
     */
    private val _allFrame: MutableLiveData<Response<List<Frames>>> = MutableLiveData()
    val allFrame: LiveData<Response<List<Frames>>>
        /**
         * Without this JvmName, the property getter would compile to getAllFrame on the JVM and
         * clash with the function below that has the same name.
         */
        @JvmName("allFrameData") get() = _allFrame
    /**
     * This plain accessor returns the same LiveData as allFrame, so callers can observe results
     * from a non-suspend context.
     */
    fun getAllFrame() = allFrame

    /**
     * Unlike the other loaders, this one branches on the current state before deciding to fetch. A
     * value of Loading or Success returns at once, null starts a fresh fetch, and any other state
     * retries. Example: the first call sees null, fetches and posts Success, and a later call sees
     * Success and makes no request.
     */
    suspend fun getAllFrames(category: String = "cakeFrames") {
        withContext(Dispatchers.IO)
        {
            try {

                // postValue only takes effect after the main thread handles it, so this check sees
                // the last delivered value and not a value posted moments earlier.
                when (_allFrame.value) {
                    is Response.Loading -> {
                        // A request is already in progress, so this call returns without sending a
                        // duplicate.
                        Log.e("Rowan", "All Frame Loading")
                        return@withContext
                    }

                    is Response.Success -> {
                        // A result is already cached and is kept as is. A new fetch for this
                        // holder only happens after it leaves Success, for example by going back
                        // to null on cancellation.
                        Log.e("Rowan", "All Frame Success")
                        return@withContext
                    }

                    null    -> {
                        // This is the state for "never fetched or cleared after cancellation".
                        Log.e("Rowan", "All Frame Null")
                        _allFrame.postValue(
                            Response.Loading()
                        )

                        // This reads the value from before the Loading post just above. That value
                        // was null when this branch was chosen, so a cached list can only be found
                        // here if the main thread changed it in between.
                        if (_allFrame.value?.data?.isNotEmpty() == true) {
                            _allFrame.postValue(Response.Success(_allFrame.value?.data))
                            return@withContext
                        }
                        // The request body is built from category, which defaults to "cakeFrames".
                        val response = apiService.getFrames(
                            multiPartRequestBody.getFramesParameters(category)
                        )
                        // A non-2xx status posts Error with the HTTP status message. A 2xx status
                        // posts Success even when the body is null.
                        if (response.isSuccessful) {
                            _allFrame.postValue(
                                Response.Success(response.body())
                            )
                        } else {
                            _allFrame.postValue(
                                Response.Error(response.message())
                            )
                        }
                    }

                    else    -> {
                        // This branch covers any other Response state, such as Error. It keeps any
                        // list that state still carries and fetches again only when that list is
                        // missing or empty.
                        Log.e("Rowan", "All Frame Else")
                        _allFrame.postValue(
                            Response.Loading()
                        )
                        // Because the Loading post has not been delivered yet, value here is still
                        // the state that led into this branch.
                        _allFrame.value?.data.also {
                            if (it?.isNotEmpty() == true) {
                                _allFrame.postValue(Response.Success(it))
                                Log.e("Rowan", "Sending Old Request")
                                return@withContext
                            } else {
                                Log.e("Rowan", "Calling new Request")
                                // This network call runs only when the earlier state had no usable
                                // data, for example an Error with no list.
                                val response = apiService.getFrames(
                                    multiPartRequestBody.getFramesParameters(category)
                                )
                                if (response.isSuccessful) {
                                    _allFrame.postValue(Response.Success(response.body()))
                                } else {
                                    _allFrame.postValue(Response.Error(response.message()))
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                if (e is CancellationException) {
                    // Cleared rather than left at Loading, so a later call fetches again.
                    _allFrame.postValue(null)
                    // Rethrowing lets coroutine cancellation continue to the caller instead of
                    // being reported as a load error.
                    throw e
                }
                // When an exception has no message, toString on the null message produces the text
                // "null" as the error.
                _allFrame.postValue(
                    Response.Error(e.message.toString())
                )
            }
        }


    }


    /**
     * This holder is kept apart from _allFrame although both use getFrames, so each screen keeps
     * its own cached list and loading state.
     */
    private val _allTextOnCakeFrame: MutableLiveData<Response<List<Frames>>> = MutableLiveData()
    val allTextOnCakeFrame: LiveData<Response<List<Frames>>>
        @JvmName("allTextOnCakeFrameData") get() = _allTextOnCakeFrame
    fun getAllTextOnCakeFrame() = allTextOnCakeFrame

    /**
     * Posts Loading, reuses the last delivered non-empty list if there is one, and otherwise
     * fetches. Several posts made before the main thread runs collapse into one, so observers may
     * only see the final Success.
     */
    suspend fun getAllTextOnCakeFrames(category: String = "cakeFrames") {
        withContext(Dispatchers.IO)
        {
            try {

                _allTextOnCakeFrame.postValue(
                    Response.Loading()
                )
                // An empty list fails this check and triggers a new request, so only a non-empty
                // result acts as a cache.
                if (_allTextOnCakeFrame.value?.data?.isNotEmpty() == true) {
                    _allTextOnCakeFrame.postValue(Response.Success(_allTextOnCakeFrame.value?.data))
                    return@withContext
                }
                val response = apiService.getFrames(
                    multiPartRequestBody.getFramesParameters(category)
                )
                if (response.isSuccessful) {
                    _allTextOnCakeFrame.postValue(Response.Success(response.body()))
                } else {
                    _allTextOnCakeFrame.postValue(Response.Error(response.message()))
                }
            } catch (e: Exception) {
                _allTextOnCakeFrame.postValue(Response.Error(e.message.toString()))
            }
        }
    }


    /**
     * This is a separate cache for the greeting-frame screen. It is fed by the same getFrames
     * endpoint and uses the same default category.
     */
    private val _allGreetingFrame: MutableLiveData<Response<List<Frames>>> = MutableLiveData()
    val allGreetingFrame: LiveData<Response<List<Frames>>>
        @JvmName("allGreetingFrameData") get() = _allGreetingFrame
    fun getAllGreetingFrame() = allGreetingFrame

    /**
     * Follows the same sequence as getAllTextOnCakeFrames: post Loading, return the cached
     * non-empty list, or fetch and post Success or Error.
     */
    suspend fun getAllGreetingFrames(category: String = "cakeFrames") {
        withContext(Dispatchers.IO)
        {
            try {

                _allGreetingFrame.postValue(
                    Response.Loading()
                )
                if (_allGreetingFrame.value?.data?.isNotEmpty() == true) {
                    _allGreetingFrame.postValue(Response.Success(_allGreetingFrame.value?.data))
                    return@withContext
                }
                val response = apiService.getFrames(
                    multiPartRequestBody.getFramesParameters(category)
                )
                if (response.isSuccessful) {
                    _allGreetingFrame.postValue(Response.Success(response.body()))
                } else {
                    _allGreetingFrame.postValue(Response.Error(response.message()))
                }
            } catch (e: Exception) {
                _allGreetingFrame.postValue(Response.Error(e.message.toString()))
            }

        }
    }


    /**
     * Holds the last sticker result. Both the accessor and the loader below share the name
     * getAllStickers.
     */
    private val _allStickers: MutableLiveData<Response<List<Stickers>>> = MutableLiveData()
    val allStickers: LiveData<Response<List<Stickers>>>
        @JvmName("allStickersData") get() = _allStickers
    fun getAllStickers() = allStickers

    /**
     * A bare getAllStickers() call resolves to the LiveData accessor, because Kotlin prefers the
     * overload that needs no default arguments. To start this fetch with the defaults, pass header
     * or body explicitly, for example getAllStickers("1", "1").
     */
    suspend fun getAllStickers(header: String? = "1", body: String? = "1") {
        withContext(Dispatchers.IO)
        {
            try {

                _allStickers.postValue(
                    Response.Loading()
                )
                // This reads through the public view, which is the same object as _allStickers, so
                // the cache check matches the other loaders.
                if (allStickers.value?.data?.isNotEmpty() == true) {
                    _allStickers.postValue(Response.Success(allStickers.value?.data))
                    return@withContext
                }
                val response = apiService.getStickers(
                    multiPartRequestBody.getAllStickerParameters(header, body)
                )
                if (response.isSuccessful) {
                    _allStickers.postValue(Response.Success(response.body()))
                } else {
                    _allStickers.postValue(Response.Error(response.message()))
                }
            } catch (e: Exception) {
                _allStickers.postValue(Response.Error(e.message.toString()))
            }
        }
    }


    /**
     * Holds the last border result. It uses the sticker model and the sticker endpoint but
     * different request parameters.
     */
    private val _allBorders: MutableLiveData<Response<List<Stickers>>> = MutableLiveData()
    val allBorders: LiveData<Response<List<Stickers>>>
        @JvmName("allBordersData") get() = _allBorders
    fun getAllBorders() = allBorders

    /**
     * This has the same overload rule as getAllStickers: with no arguments, the call binds to the
     * LiveData accessor and not to this loader.
     */
    suspend fun getAllBorders(header: String? = "1", body: String? = "1") {
        withContext(Dispatchers.IO)
        {
            try {
                _allBorders.postValue(
                    Response.Loading()
                )
                if (_allBorders.value?.data?.isNotEmpty() == true) {
                    _allBorders.postValue(Response.Success(_allBorders.value?.data))
                    return@withContext
                }
                // Only the parameter builder differs from the sticker request, so borders and
                // stickers are told apart by the request body alone.
                val response = apiService.getStickers(
                    multiPartRequestBody.getAllBordersParameters(header, body)
                )
                if (response.isSuccessful) {
                    _allBorders.postValue(Response.Success(response.body()))
                } else {
                    _allBorders.postValue(Response.Error(response.message()))
                }
            } catch (e: Exception) {
                _allBorders.postValue(Response.Error(e.message.toString()))
            }
        }
    }


    /**
     * Holds the last filter-effect result for observers.
     */
    private val _filterEffect: MutableLiveData<Response<List<FilterEffectsItem>>> =
        MutableLiveData()
    val filterEffect: LiveData<Response<List<FilterEffectsItem>>>
        @JvmName("filterEffectData") get() = _filterEffect
    fun getFilterEffect() = filterEffect


    /**
     * With no argument, getFilterEffect() binds to the accessor, so the default "filter" only
     * applies when the category is passed by name or value.
     */
    suspend fun getFilterEffect(category: String = "filter") {
        withContext(Dispatchers.IO)
        {

            try {

                _filterEffect.postValue(
                    Response.Loading()
                )
                if (_filterEffect.value?.data?.isNotEmpty() == true) {
                    _filterEffect.postValue(Response.Success(_filterEffect.value?.data))
                    return@withContext
                }
                val response = apiService.getEffects(
                    multiPartRequestBody.getEffectsParameters(category)
                )
                if (response.isSuccessful) {
                    _filterEffect.postValue(Response.Success(response.body()))
                } else {
                    _filterEffect.postValue(Response.Error(response.message()))
                }

            } catch (e: Exception) {
                _filterEffect.postValue(Response.Error(e.message.toString()))
            }
        }
    }


    /**
     * Holds the featured listing. It is the only holder here whose loader turns a successful empty
     * body into an Error.
     */
    private val _featuredScreenItems: MutableLiveData<Response<List<Featured>>> =
        MutableLiveData()
    val featuredScreenItems: LiveData<Response<List<Featured>>>
        @JvmName("featuredScreenItemsData") get() = _featuredScreenItems
    fun getFeaturedScreenItems() = featuredScreenItems

    /**
     * The category has no default and must be given by the caller. A cached non-empty list is
     * returned even if it was fetched for a different category.
     */
    suspend fun getFeaturedScreenItems(category: String) {
        withContext(Dispatchers.IO)
        {

            try {
                _featuredScreenItems.postValue(
                    Response.Loading()
                )
                if (_featuredScreenItems.value?.data?.isNotEmpty() == true) {
                    _featuredScreenItems.postValue(Response.Success(_featuredScreenItems.value?.data))
                    return@withContext
                }
                val response = apiService.getScreenListing(
                    multiPartRequestBody.getFeaturedScreenItemsParameters(category)
                )
                if (response.isSuccessful) {

                    // A 2xx response with a null body is not posted as Success with null data. It
                    // goes to the Error branch below instead.
                    response.body()?.let { featured ->
                        _featuredScreenItems.postValue(
                            Response.Success(featured)
                        )
                    } ?: kotlin.run {

                        // This fixed message separates "server answered with nothing" from
                        // transport or HTTP failures, which carry the server or exception message.
                        _featuredScreenItems.postValue(
                            Response.Error("No Data Found")
                        )
                    }
                } else {
                    _featuredScreenItems.postValue(
                        Response.Error(response.message())
                    )
                }
            } catch (e: Exception) {
                _featuredScreenItems.postValue(
                    Response.Error(e.message.toString())
                )
            }
        }
    }


    /**
     * Holds the "top" screen items. This holder and the trending and popular holders below are
     * each filled by their own loader.
     */
    private val _screenItemsTop: MutableLiveData<Response<List<ScreenItems>>> =
        MutableLiveData()
    val screenItemsTop: LiveData<Response<List<ScreenItems>>>
        get() = _screenItemsTop

    /**
     * Fetches on every call without checking the cached value. The observer sees Loading replaced
     * by the unwrapped item list.
     */
    suspend fun getScreenItemsTop(category: String, headings: String = "1") {
        withContext(Dispatchers.IO)
        {

            try {

                _screenItemsTop.postValue(
                    Response.Loading()
                )
                val response = apiService.getScreenItems(
                    multiPartRequestBody.getScreenItemsParameters(category)
                )
                // Success carries the screenItems field of the body, so a null body results in
                // Success with null data rather than an Error.
                if (response.isSuccessful) {
                    _screenItemsTop.postValue(
                        Response.Success(
                            response.body()?.screenItems
                        )
                    )
                } else {
                    _screenItemsTop.postValue(
                        Response.Error(response.message())
                    )
                }

            } catch (e: Exception) {
                _screenItemsTop.postValue(
                    Response.Error(e.message.toString())
                )
            }
        }
    }

    /**
     * Holds the "trending" screen items, separate from the top and popular results, even though
     * all three use the same endpoint.
     */
    private val _screenItemsTrending: MutableLiveData<Response<List<ScreenItems>>> =
        MutableLiveData()
    val screenItemsTrending: LiveData<Response<List<ScreenItems>>>
        get() = _screenItemsTrending

    /**
     * Works like getScreenItemsTop. Only the category passed in and the holder written to are
     * different.
     */
    suspend fun getScreenItemsTrending(category: String, headings: String = "1") {
        withContext(Dispatchers.IO)
        {

            try {

                _screenItemsTrending.postValue(
                    Response.Loading()
                )
                val response = apiService.getScreenItems(
                    multiPartRequestBody.getScreenItemsParameters(category)
                )
                if (response.isSuccessful) {
                    _screenItemsTrending.postValue(
                        Response.Success(
                            response.body()?.screenItems
                        )
                    )
                } else {
                    _screenItemsTrending.postValue(
                        Response.Error(response.message())
                    )
                }

            } catch (e: Exception) {
                _screenItemsTrending.postValue(
                    Response.Error(e.message.toString())
                )
            }
        }
    }

    /**
     * Holds the "popular" screen items.
     */
    private val _screenItemsPopular: MutableLiveData<Response<List<ScreenItems>>> =
        MutableLiveData()
    val screenItemsPopular: LiveData<Response<List<ScreenItems>>>
        get() = _screenItemsPopular

    /**
     * Works like getScreenItemsTop and also fetches again on every call.
     */
    suspend fun getScreenItemsPopular(category: String, headings: String = "1") {
        withContext(Dispatchers.IO)
        {

            try {

                _screenItemsPopular.postValue(
                    Response.Loading()
                )
                val response = apiService.getScreenItems(
                    multiPartRequestBody.getScreenItemsParameters(category)
                )
                if (response.isSuccessful) {
                    _screenItemsPopular.postValue(
                        Response.Success(
                            response.body()?.screenItems
                        )
                    )
                } else {
                    _screenItemsPopular.postValue(
                        Response.Error(response.message())
                    )
                }
            } catch (e: Exception) {
                _screenItemsPopular.postValue(
                    Response.Error(e.message.toString())
                )
            }
        }
    }


    /**
     * Holds the most recently requested file result. Each call replaces the previous one, so
     * observers only see the latest id and type.
     */
    private val _screenItemsFile: MutableLiveData<Response<List<FrameBody>>> = MutableLiveData()
    val screenItemsFile: LiveData<Response<List<FrameBody>>>
        get() = _screenItemsFile


    /**
     * Has no cache check, so each call requests the file for the given id and type, after first
     * posting Loading.
     */
    suspend fun getScreenItemsFile(id: Int, type: String) {
        withContext(Dispatchers.IO)
        {
            try {
                _screenItemsFile.postValue(
                    Response.Loading()
                )
                // Both id and type go into the request body built by MultiPartRequestBody.
                val response = apiService.getScreenFile(
                    multiPartRequestBody.getScreenFileParameters(id, type)
                )
                if (response.isSuccessful) {
                    _screenItemsFile.postValue(Response.Success(response.body()))
                } else {
                    _screenItemsFile.postValue(Response.Error(response.message()))
                }
            } catch (e: Exception) {
                _screenItemsFile.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
