/*
 * A Retrofit interface that maps each suspend function to a relative endpoint resolved against the
 * Retrofit base URL. Every call except the last sends a prebuilt form body, which
 * MultiPartRequestBody supplies. The return type is the raw Response, so callers can check
 * isSuccessful and the error body before reading the parsed value. Frames, stickers and effects
 * each have their own header, listing and body calls.
 */
package com.elrodex.birthdaycake.myassets.repositories.api.retrofit

import com.elrodex.birthdaycake.myassets.repositories.models.EffectBody
import com.elrodex.birthdaycake.myassets.repositories.models.EffectHeader
import com.elrodex.birthdaycake.myassets.repositories.models.EffectVariants
import com.elrodex.birthdaycake.myassets.repositories.models.Featured
import com.elrodex.birthdaycake.myassets.repositories.models.FilterEffectsItem
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.myassets.repositories.models.FrameHeader
import com.elrodex.birthdaycake.myassets.repositories.models.Frames
import com.elrodex.birthdaycake.myassets.repositories.models.ScreenItem
import com.elrodex.birthdaycake.myassets.repositories.models.StickerBody
import com.elrodex.birthdaycake.myassets.repositories.models.StickerHeader
import com.elrodex.birthdaycake.myassets.repositories.models.Stickers
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    /**
     * Unlike the other calls, this one parses a single ScreenItem object rather than a list.
     */
    @POST("getScreenItems")
    suspend fun getScreenItems(
        @Body body: RequestBody
    ): Response<ScreenItem>

    @POST("getScreenListing")
    suspend fun getScreenListing(
        @Body body: RequestBody
    ): Response<List<Featured>>

    /**
     * This call parses into the same FrameBody model as getFrameBody, so both responses must share
     * that JSON shape.
     */
    @POST("getScreenFile")
    suspend fun getScreenFile(
        @Body body: RequestBody
    ): Response<List<FrameBody>>

    @POST("getFrameHeader")
    suspend fun getFrameHeader(
        @Body body: RequestBody
    ): Response<List<FrameHeader>>

    @POST("getFrames")
    suspend fun getFrames(
        @Body body: RequestBody
    ): Response<List<Frames>>

    @POST("getFrameBody")
    suspend fun getFrameBody(
        @Body body: RequestBody
    ): Response<List<FrameBody>>

    @POST("getStickerHeader")
    suspend fun getStickerHeader(
        @Body body: RequestBody
    ): Response<List<StickerHeader>>

    @POST("getStickers")
    suspend fun getStickers(
        @Body body: RequestBody
    ): Response<List<Stickers>>

    @POST("getStickerBody")
    suspend fun getStickerBody(
        @Body body: RequestBody
    ): Response<List<StickerBody>>


    @POST("getEffectHeader")
    suspend fun getEffectHeader(
        @Body body: RequestBody
    ): Response<List<EffectHeader>>

    @POST("getEffects")
    suspend fun getEffects(
        @Body body: RequestBody
    ): Response<List<FilterEffectsItem>>

    @POST("getEffectBody")
    suspend fun getEffectBody(
        @Body body: RequestBody
    ): Response<List<EffectBody>>

    /**
     * This call is a plain GET with no parameters, so it needs no body from MultiPartRequestBody.
     */
    @GET("getEffectVariant")
    suspend fun getEffectVariant(): Response<List<EffectVariants>>
}
