/*
 * Persists in-app purchase and reward state in a single Preferences DataStore file named
 * "in_app_purchase". Each value has a read method that returns a Flow, emitting the current value
 * and again on every later change, with a default when the key is missing. Each value also has a
 * suspend write method that stores it through edit. Callers collect the flows and call the writers
 * from coroutines.
 */
package com.example.inapp.repo.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class BillingDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "in_app_purchase")

    /**
     * The strings passed to the key builders are the names on disk, so changing one makes
     * previously saved values unreadable.
     */
    private object AppPreferencesKeys {
        val IS_PRO = booleanPreferencesKey("IS_PRO")
        val KEY_IS_FIRST_TIME = booleanPreferencesKey("isFirstTime")
        val KEY_UNLOCKED_FRAMES = stringPreferencesKey("unLockedFrames")
        val KEY_UNLOCKED_STICKERS = stringPreferencesKey("unLockedStickers")
        val DAILY_REWARD_DATE = stringPreferencesKey("last_daily_reward_date")

    }

    /**
     * A missing key maps to false, so the user counts as not pro until writeIsPro(true) has run.
     */
    fun readIsPro(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[AppPreferencesKeys.IS_PRO] ?: false }

    suspend fun writeIsPro(check: Boolean) {
        val dataStore = context.applicationContext.dataStore
        dataStore.edit { settings -> settings[AppPreferencesKeys.IS_PRO] = check }
    }

    /**
     * Defaults to true, so before any write the app reports its first open.
     */
    fun readIsAppOpenFirstTime(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map { it[AppPreferencesKeys.KEY_IS_FIRST_TIME] ?: true }

    /**
     * edit applies the change atomically and suspends until it is persisted.
     */
    suspend fun writeIsAppOpenFirstTime(check: Boolean) {
        context.applicationContext.dataStore.edit { settings ->
            Log.e("InAppDataStore", "isAppFirstTime: "+check)
            settings[AppPreferencesKeys.KEY_IS_FIRST_TIME] = check
        }
    }

    /**
     * All unlocked categories are held in one string, empty if none were written; its format is
     * left to the callers.
     */
    fun readUnlockFrameCategories(): Flow<String> = context.applicationContext.dataStore.data
        .map { preferences ->
        preferences[AppPreferencesKeys.KEY_UNLOCKED_FRAMES] ?: ""
    }

    suspend fun writeUnlockFrameCategories(check: String) {
        context.applicationContext.dataStore.edit { settings ->
            Log.e("InAppDataStore", "writeUnlockFrameCategories: "+check)
            settings[AppPreferencesKeys.KEY_UNLOCKED_FRAMES] = check
        }
    }

    fun readUnlockStickerCategories(): Flow<String> = context.applicationContext.dataStore.data
        .map { preferences ->
            preferences[AppPreferencesKeys.KEY_UNLOCKED_STICKERS] ?: ""
        }

    suspend fun writeUnlockStickerCategories(check: String) {
        context.applicationContext.dataStore.edit { settings ->
            Log.e("InAppDataStore", "writeUnlockFrameCategories: "+check)
            settings[AppPreferencesKeys.KEY_UNLOCKED_STICKERS] = check
        }
    }


    /**
     * The context parameter shadows the injected field, but the extension still resolves to this
     * instance's delegate, so it reads the same file.
     */
    fun readDailyRewardDate(context: Context): Flow<String> =
        context.applicationContext.dataStore.data.map { it[AppPreferencesKeys.DAILY_REWARD_DATE] ?: "" }

    suspend fun writeDailyRewardDate(context: Context, check: String) {
        context.applicationContext.dataStore.edit { settings ->
            settings[AppPreferencesKeys.DAILY_REWARD_DATE] = check
        }
    }

}
