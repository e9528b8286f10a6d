/*
 * Stores one boolean flag, whether the intro is complete, in a Preferences DataStore file named
 * "cake_app" and exposes it as a Flow. Reading yields false until the flag is written, and writing
 * only ever sets it to true, so nothing here clears it.
 */
package com.example.mobileads.crosspromo.viewModel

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
class AppDataStore @Inject constructor( @ApplicationContext private val context: Context ) {

    /**
     * The delegate creates the DataStore lazily on first use, and both methods reach it through
     * the application context so they share the same store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cake_app")

    private object AppPreferencesKeys {
        val INTRO_COMPLETE = booleanPreferencesKey("INTRO_COMPLETE")
    }

    fun readIntroComplete(): Flow<Boolean> {
        val appContext = context.applicationContext
        return appContext.dataStore.data
            .map {
                // A missing key maps to false, so a fresh install reads as intro not complete.
                it[AppPreferencesKeys.INTRO_COMPLETE] ?: false
            }
    }

    suspend fun writeIntroComplete() {
        val appContext = context.applicationContext
        // edit applies the change as one atomic update and suspends until it is written.
        appContext.dataStore.edit {
            it[AppPreferencesKeys.INTRO_COMPLETE] = true
        }
    }
}
