package com.elrodex.birthdaycake.photoframe.fcm.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.elrodex.birthdaycake.photoframe.fcm.model.FCMNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationRepo {

    // Extension property for Context to create a DataStore<Preferences> instance.
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "firebase_messaging")

    // Helper function to retrieve DataStore<Preferences> instance from the given context.
    @JvmName("dataStoreOf")
    private fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    // Reads an FCMNotification object from DataStore.
    fun readNotification(context: Context): Flow<FCMNotification> {
        // One object per call: every emission refills and returns this same instance, so values
        // emitted earlier change too.
        val notification = FCMNotification()

        return getDataStore(context).data.map {
            // Keys never written read back as empty strings.
            notification.title = it[PreferencesKeys.NOTIFICATION_TITLE] ?: ""
            notification.body = it[PreferencesKeys.NOTIFICATION_BODY] ?: ""
            notification.imageUrl = it[PreferencesKeys.NOTIFICATION_URL] ?: ""
            notification
        }
    }

    // Writes an FCMNotification object to DataStore.
    suspend fun writeNotification(context: Context, fcmNotification: FCMNotification) {
        // All three keys change in one edit transaction, so readers never see a half-written
        // notification.
        getDataStore(context).edit {
            it[PreferencesKeys.NOTIFICATION_TITLE] = fcmNotification.title
            it[PreferencesKeys.NOTIFICATION_BODY] = fcmNotification.body
            it[PreferencesKeys.NOTIFICATION_URL] = fcmNotification.imageUrl
        }
    }

    // Reads the notification status from DataStore.
    fun readIntentNotification(context: Context): Flow<Boolean> {
        return getDataStore(context).data.map {
            // Defaults to false until writeIntentNotification has run.
            it[PreferencesKeys.NOTIFICATION] ?: false
        }
    }

    // Writes the notification status to DataStore.
    suspend fun writeIntentNotification(context: Context, value: Boolean) {
        getDataStore(context).edit {
            it[PreferencesKeys.NOTIFICATION] = value
        }
    }

    // Companion object to implement Singleton pattern for NotificationRepo
    companion object {
        private var instance: NotificationRepo? = null

        fun getInstance(): NotificationRepo {
            // Rechecked inside the lock so two threads racing here still create only one repo.
            return instance ?: synchronized(this) {
                instance ?: NotificationRepo().also { instance = it }
            }
        }
    }

    // Object to store the keys used in DataStore
    private object PreferencesKeys {
        /**
         * These names are the stored keys in the firebase_messaging file; renaming one orphans its
         * saved value.
         */
        val NOTIFICATION_TITLE = stringPreferencesKey("title")
        val NOTIFICATION_BODY = stringPreferencesKey("body")
        val NOTIFICATION_URL = stringPreferencesKey("url")
        val NOTIFICATION = booleanPreferencesKey("notification")
    }
}
