/*
 * Loads six asset catalogs (frames, stickers, borders, cakes, cards, greetings) from bundled raw
 * JSON resources and publishes each through its own LiveData as a Response. Each get function
 * moves to the IO dispatcher, posts Loading, reads its resource into a string and parses it with
 * Gson into a list, then posts Success or Error. A call refreshes only its own stream. As a Hilt
 * singleton, the six streams are shared by every observer in the app.
 */
package com.elrodex.birthdaycake.myassets.repositories.local

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.R
import com.elrodex.birthdaycake.myassets.helpers.isMainThread
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.myassets.repositories.models.StickerItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LocalDataRepo @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Each catalog pairs a private mutable holder with a public read-only view of the same object,
     * so only this class can post; stickers and borders hold StickerItem lists, the other four
     * hold Frames lists.
     */
    private val _frames = MutableLiveData<Response<List<Frames>>>()
    val frames: LiveData<Response<List<Frames>>> = _frames

    private val _stickers = MutableLiveData<Response<List<StickerItem>>>()
    val stickers: LiveData<Response<List<StickerItem>>> = _stickers

    private val _borders = MutableLiveData<Response<List<StickerItem>>>()
    val borders: LiveData<Response<List<StickerItem>>> = _borders

    private val _cakes = MutableLiveData<Response<List<Frames>>>()
    val cakes: LiveData<Response<List<Frames>>> = _cakes

    private val _cards = MutableLiveData<Response<List<Frames>>>()
    val cards: LiveData<Response<List<Frames>>> = _cards

    private val _greetings = MutableLiveData<Response<List<Frames>>>()
    val greetings: LiveData<Response<List<Frames>>> = _greetings

    suspend fun getFrames() {
        withContext(Dispatchers.IO) {
            val liveData = _frames
            // postValue is used because this runs on an IO thread, where setValue would throw;
            // posts are coalesced, so an observer may see only Success if both posts land before
            // the main thread runs.
            liveData.postValue(Response.Loading())
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the List<Frames> element type at runtime, so
            // Gson builds Frames objects instead of generic maps.
            val listType = object : TypeToken<List<Frames>>() {}.type
            // Reading sits outside the try, so a failure here propagates to the caller rather than
            // becoming Response.Error, leaving the stream at Loading.
            var jsonFileString = context.resources.openRawResource(R.raw.home_screen_frames).bufferedReader().use {
                it.readText()
            }
            try {
                liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
            } catch (e: Exception) {
                // If the exception has no message, toString on the null gives the text "null".
                liveData.postValue(Response.Error(e.message.toString()))
            }
        }
    }

    suspend fun getStickers() {
        withContext(Dispatchers.IO) {
            // Logs the isMainThread result at error level under the DevLog tag.
            Log.e("DevLog", "getStickers IsMainThread (${isMainThread()})")
            val liveData = _stickers
            liveData.postValue(Response.Loading())
            val gson = Gson()
            val listType = object : TypeToken<List<StickerItem>>() {}.type
            var jsonFileString = context.resources.openRawResource(R.raw.offline_stickers).bufferedReader().use {
                it.readText()
            }
            try {
                liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
            } catch (e: Exception) {
                liveData.postValue(Response.Error(e.message.toString()))
            }
        }
    }

    suspend fun getBorders() {
        withContext(Dispatchers.IO) {
            val liveData = _borders
            liveData.postValue(Response.Loading())
            val gson = Gson()
            val listType = object : TypeToken<List<StickerItem>>() {}.type
            // Borders reuse the StickerItem type used for stickers, differing only in resource and
            // target stream.
            var jsonFileString = context.resources.openRawResource(R.raw.offline_borders).bufferedReader().use {
                it.readText()
            }
            try {
                liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
            } catch (e: Exception) {
                liveData.postValue(Response.Error(e.message.toString()))
            }
        }
    }

    suspend fun getCakes() {
        withContext(Dispatchers.IO) {
            val liveData = _cakes
            liveData.postValue(Response.Loading())
            val gson = Gson()
            val listType = object : TypeToken<List<Frames>>() {}.type
            var jsonFileString = context.resources.openRawResource(R.raw.home_screen_cake).bufferedReader().use {
                it.readText()
            }
            try {
                liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
            } catch (e: Exception) {
                liveData.postValue(Response.Error(e.message.toString()))
            }
        }
    }

    /**
     * Written as an expression body but still returns Unit, since the try/catch's value is
     * postValue's result.
     */
    suspend fun getCards() = withContext(Dispatchers.IO) {
        val liveData = _cards
        liveData.postValue(Response.Loading())
        val gson = Gson()
        val listType = object : TypeToken<List<Frames>>() {}.type
        var jsonFileString = context.resources.openRawResource(R.raw.home_screen_cards).bufferedReader().use {
            it.readText()
        }
        try {
            liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
        } catch (e: Exception) {
            liveData.postValue(Response.Error(e.message.toString()))
        }
    }

    suspend fun getGreetings() {
        withContext(Dispatchers.IO) {
            val liveData = _greetings
            liveData.postValue(Response.Loading())
            val gson = Gson()
            val listType = object : TypeToken<List<Frames>>() {}.type
            var jsonFileString = context.resources.openRawResource(R.raw.home_screen_greetings).bufferedReader().use {
                it.readText()
            }
            try {
                liveData.postValue(Response.Success(gson.fromJson(jsonFileString, listType)))
            } catch (e: Exception) {
                liveData.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
