/*
 * Builds multipart/form-data request bodies for the ApiService calls, one method per endpoint.
 * Each method creates a new body, and every value goes in as a string form field. Most of them fix
 * paging at index "0" with a set limit, so only the first page can be requested. The class holds
 * no state, so the single injected instance can serve every caller.
 */
package com.elrodex.birthdaycake.myassets.repositories.api.retrofit

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class MultiPartRequestBody @Inject constructor() {
    /**
     * This body uses the same screen field as getScreenItemsParameters but asks for up to 1000
     * entries instead of 10, and it sends no header field.
     */
    fun getFeaturedScreenItemsParameters(category: String = "feature"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("screen", category.lowercase())
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "1000")
            .addFormDataPart("app", "20")
            .build()
    }

    /**
     * Both arguments are lowercased; for example, a category of "Feature" is sent as "feature",
     * while the heading "1" is unchanged.
     */
    fun getScreenItemsParameters(category: String = "feature", headings: String = "1"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("screen", category.lowercase())
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "10")
            .addFormDataPart("header", headings.lowercase())
            .addFormDataPart("app", "20")
            .build()
    }

    /**
     * The Int id is turned into a string by the template, and the type is sent exactly as given,
     * without lowercasing.
     */
    fun getScreenFileParameters(id: Int, type: String): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id", "$id")
            .addFormDataPart("type", type)
            .build()
    }

    /**
     * The option value is lowercased, so the default "cakeFrames" goes out as "cakeframes".
     */
    fun getFrameHeaderParameters(category: String = "cakeFrames"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("trending", "0")
            .addFormDataPart("common", "0")
            .addFormDataPart("app", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", category.lowercase())
            .build()
    }

    /**
     * This produces fields identical to getFrameHeaderParameters; only the endpoint it is sent to
     * differs.
     */
    fun getFramesParameters(category: String = "cakeFrames")
            : RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("trending", "0")
            .addFormDataPart("common", "0")
            .addFormDataPart("app", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", category.lowercase())
            .build()
    }

    /**
     * Body requests identify the category with cat_id and send the number as "access" instead of
     * "app"; the id is passed as given.
     */
    fun getFrameBodyParameters(catId: String = "161"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("cat_id", catId)
            .addFormDataPart("access", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .build()
    }

    /**
     * This has the same layout as the frame header request, with the option defaulting to
     * "sticker".
     */
    fun getStickerHeaderParameters(category: String = "sticker"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("trending", "0")
            .addFormDataPart("common", "0")
            .addFormDataPart("app", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", category.lowercase())
            .build()
    }

    /**
     * This has the same fields as getFrameBodyParameters, so a sticker category id simply replaces
     * the frame one.
     */
    fun getStickerBodyParameters(catId: String = "23"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("cat_id", catId)
            .addFormDataPart("access", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")

            .build()
    }

    // header and body are always sent as "1", whatever is passed
    fun getAllStickerParameters(
        header: String? = "1",
        body: String? = "1"
    ): RequestBody {
        // Trending and common are "1" here, whereas the single-category header requests send "0",
        // and the option is fixed to "sticker".
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", "sticker")
            .addFormDataPart("header", "1")
            .addFormDataPart("body", "1")
            .build()
    }

    // header and body are always sent as "1", whatever is passed
    fun getAllBordersParameters(header: String? = "1", body: String? = "1"): RequestBody {
        // This matches getAllStickerParameters except that the option is fixed to "borders".
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("option", "borders")
            .addFormDataPart("header", "1")
            .addFormDataPart("body", "1")
            .build()
    }

    /**
     * The default "Filters" is sent as "filters", and trending and common are both "1".
     */
    fun getEffectHeaderParameter(category: String = "Filters"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("option", category.lowercase())
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "20")
            .build()
    }

    /**
     * Lowercasing has no effect on a numeric id such as the default "326"; the limit is 50 rather
     * than the 100 used by the other body requests.
     */
    fun getEffectBodyParameter(catId: String = "326"): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("cat_id", catId.lowercase())
            .addFormDataPart("access", "20")
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "50")

            .build()
    }

    /**
     * The category is sent in the "variant" field rather than "option", and all three arguments
     * are lowercased before they are added.
     */
    fun getEffectsParameters(
        category: String = "filter",
        headings: String = "1",
        items: String = "1"
    ): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("index", "0")
            .addFormDataPart("limit", "100")
            .addFormDataPart("trending", "1")
            .addFormDataPart("common", "1")
            .addFormDataPart("app", "20")
            .addFormDataPart("header", headings.lowercase())
            .addFormDataPart("body", items.lowercase())
            .addFormDataPart("variant", category.lowercase())
            .build()
    }
}
