/*
 * Stores three one-way flags in a Preferences DataStore, shared app-wide as one Hilt singleton.
 * Each flag pairs a read Flow, true until written, with a suspend write that sets it false, and
 * collectors of a read see the change after the write.
 */
package com.elrodex.birthdaycake.myassets.repositories.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreRepo @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The strings are the names stored on disk, so renaming one leaves its saved value unread and
     * the flag reads true again.
     */
    private object AppPreferencesKeys {
        val CAKE_FRAME_EDITOR_DIALOG_RUN =
            booleanPreferencesKey("CAKE_FRAME_EDITOR_DIALOG_RUN")
        val SAVE_SCREEN_RATE_US_DIALOG_RUN =
            booleanPreferencesKey("SAVE_SCREEN_RATE_US_DIALOG_RUN")
        val COLLAGE_LAYOUT_DIALOG_RUN =
            booleanPreferencesKey("COLLAGE_LAYOUT_DIALOG_RUN")
    }

    /**
     * Each class instance owns its own delegate; the singleton scope keeps it to one, as DataStore
     * fails when two instances use the same file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("TextOnCake")


    /**
     * A key that has never been written maps to true.
     */
    fun readSaveScreenRateUsDialogRun(): Flow<Boolean> = context.applicationContext.dataStore.data.map { preferences ->
        preferences[AppPreferencesKeys.SAVE_SCREEN_RATE_US_DIALOG_RUN] ?: true
    }

    suspend fun writeSaveScreenRateUsDialogRun() {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppPreferencesKeys.SAVE_SCREEN_RATE_US_DIALOG_RUN] = false
        }
    }

    fun readCakeFrameEditorDialogRun(): Flow<Boolean> = context.applicationContext.dataStore.data.map { preferences ->
        preferences[AppPreferencesKeys.CAKE_FRAME_EDITOR_DIALOG_RUN] ?: true
    }

    suspend fun writeCakeFrameEditorDialogRun() {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppPreferencesKeys.CAKE_FRAME_EDITOR_DIALOG_RUN] = false
        }
    }


    fun readCollageLayoutDialogRun(): Flow<Boolean> = context.applicationContext.dataStore.data.map { preferences ->
        preferences[AppPreferencesKeys.COLLAGE_LAYOUT_DIALOG_RUN] ?: true
    }

    /**
     * Only false is ever written, so nothing here turns a flag back on.
     */
    suspend fun writeCollageLayoutDialogRun() {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppPreferencesKeys.COLLAGE_LAYOUT_DIALOG_RUN] = false
        }
    }
}
