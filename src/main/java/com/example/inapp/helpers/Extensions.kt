/*
 * Helper extensions that show a short toast and keep two lists of unlocked category ids, one for
 * frames and one for stickers, in the application's billing data store as JSON arrays of integers.
 * Each read helper starts a coroutine in the activity's lifecycleScope, takes the first value from
 * the store's flow, parses it with Gson and passes the list to a callback. Each write helper reads
 * the same way, appends one id, reports the list, then serializes it and writes it back. All four
 * need the application to be a BillingApp; otherwise the callback gets null at once.
 */
package com.example.inapp.helpers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun Context.showToast(msg : String){
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Reports the frame category ids through onDataComplete. Without a BillingApp the callback runs at
 * once on the caller's thread; otherwise it runs later, from the coroutine.
 */
fun FragmentActivity.getUnlockedFrameCategories(
    onDataComplete: (arrayList: ArrayList<Int>?) -> Unit
) {
    if (application == null) {
        onDataComplete(null)
        return
    }

    val unlockedFframeCategoriesArrayList = ArrayList<Int>()

    if (application is BillingApp) {

        lifecycleScope.async {

            // If the store is missing or the first value it emits is null, the coroutine ends
            // without calling onDataComplete, so the caller never gets an answer.
            val unlockFrameCategoriesFlow = (application as BillingApp).billingDataStore?.readUnlockFrameCategories() ?: return@async
            val unlockData = unlockFrameCategoriesFlow.first() ?: return@async

            // An empty stored string counts as no unlocks and is reported as null, not as an empty
            // list.
            if (unlockData.isNotEmpty()){
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Int>>() {}.type
                unlockedFframeCategoriesArrayList.clear()
                // For example, stored text "[2,5]" yields a list holding 2 and 5.
                unlockedFframeCategoriesArrayList.addAll(gson.fromJson(unlockData, type))
                onDataComplete(unlockedFframeCategoriesArrayList)
            }else {
                onDataComplete(null)
            }
        }
    }else{
        onDataComplete(null)
    }
}

/**
 * Adds unlockCategoryId to the stored frame ids. The callback receives the updated list before
 * that list is written back.
 */
fun FragmentActivity.writeUnlockedFrameCategories(
    unlockCategoryId: Int,
    onDataComplete: (arrayList: ArrayList<Int>?) -> Unit
) {
    if (application == null) {
        onDataComplete(null)
        return
    }

    val unlockedFframeCategoriesArrayList = ArrayList<Int>()

    if (application is BillingApp) {
        lifecycleScope.launch {

            val unlockFrameCategoriesFlow = (application as BillingApp).billingDataStore?.readUnlockFrameCategories() ?: return@launch
            val unlockData = unlockFrameCategoriesFlow.first() ?: return@launch

            if (unlockData.isNotEmpty()){
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Int>>() {}.type
                unlockedFframeCategoriesArrayList.clear()
                unlockedFframeCategoriesArrayList.addAll(gson.fromJson(unlockData, type))
                // The id is appended without checking, so an id that is already present is stored
                // twice. For example, stored "[2,5]" with id 5 gives [2,5,5], which is written
                // back as "[2,5,5]".
                unlockedFframeCategoriesArrayList.add(unlockCategoryId)
                onDataComplete(unlockedFframeCategoriesArrayList)
            }else {
                // When nothing is stored yet, the list holds only the new id.
                unlockedFframeCategoriesArrayList.add(unlockCategoryId)
                onDataComplete(unlockedFframeCategoriesArrayList)
            }
            // The list always contains at least the new id here, so the write happens whenever the
            // coroutine reaches this point.
            if (unlockedFframeCategoriesArrayList.isNotEmpty()){
                val gson = Gson()
                val updatedUnlockedFrameCategoriesList = gson.toJson(unlockedFframeCategoriesArrayList)
                (application as BillingApp).billingDataStore?.writeUnlockFrameCategories(updatedUnlockedFrameCategoriesList)
            }
        }
    }else{
        onDataComplete(null)
    }
}


/**
 * Works like the frame reader, but for sticker category ids, with the same null cases.
 */
fun FragmentActivity.getUnlockedStickersCategories(
    onDataComplete: (arrayList: ArrayList<Int>?) -> Unit
) {
    if (application == null) {
        onDataComplete(null)
        return
    }

    val unlockedStickersCategories = ArrayList<Int>()

    if (application is BillingApp) {

        lifecycleScope.async {

            val unlockStickerCategoryFlow = (application as BillingApp).billingDataStore?.readUnlockStickerCategories() ?: return@async
            val unlockStickerData = unlockStickerCategoryFlow.first() ?: return@async

            if (unlockStickerData.isNotEmpty()){
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Int>>() {}.type
                unlockedStickersCategories.clear()
                unlockedStickersCategories.addAll(gson.fromJson(unlockStickerData, type))
                onDataComplete(unlockedStickersCategories)
            }else {
                onDataComplete(null)
            }
        }
    }else{
        onDataComplete(null)
    }
}

/**
 * Works like the frame writer, but for sticker ids: read, append, report, then write back.
 */
fun FragmentActivity.writeUnlockedStickerCategories(
    unlockCategoryId: Int,
    onDataComplete: (arrayList: ArrayList<Int>?) -> Unit
) {
    if (application == null) {
        onDataComplete(null)
        return
    }

    val unlockedStickersCategories = ArrayList<Int>()

    if (application is BillingApp) {
        lifecycleScope.launch {

            val unlockStickerCategoryFlow = (application as BillingApp).billingDataStore?.readUnlockStickerCategories() ?: return@launch
            // As in the other helpers, a missing store or a null first value ends the coroutine
            // with no callback and no write.
            val unlockStickerData = unlockStickerCategoryFlow.first() ?: return@launch

            if (unlockStickerData.isNotEmpty()){
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Int>>() {}.type
                unlockedStickersCategories.clear()
                unlockedStickersCategories.addAll(gson.fromJson(unlockStickerData, type))
                unlockedStickersCategories.add(unlockCategoryId)
                onDataComplete(unlockedStickersCategories)
            }else {
                unlockedStickersCategories.add(unlockCategoryId)
                onDataComplete(unlockedStickersCategories)
            }
            if (unlockedStickersCategories.isNotEmpty()){
                val gson = Gson()
                val updatedUnlockedStickerCategoriesList = gson.toJson(unlockedStickersCategories)
                (application as BillingApp).billingDataStore?.writeUnlockStickerCategories(updatedUnlockedStickerCategoriesList)
            }
        }
    }else{
        onDataComplete(null)
    }
}

// Returns null when there is no application, Unit otherwise
fun FragmentActivity.getBillingDataStore(): Unit? {
    return application?.let {
        if (it is BillingApp) {
            it.billingDataStore
        }
    }
}
