/*
 * Checks the read and write round trip of NotificationRepo under a plain Application. Before any
 * write, reading gives a default FCMNotification and a false intent flag. After a notification is
 * written and the flag is set, both read back as written.
 */
package com.elrodex.birthdaycake.photoframe.fcm.repository

import android.app.Application
import com.elrodex.birthdaycake.photoframe.fcm.model.FCMNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepoTest {
    @Test
    fun aWrittenNotificationAndItsFlagReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repo = NotificationRepo.getInstance()
        // first() takes the current value of each Flow and returns, so the test never waits on
        // later emissions.
        assertEquals(FCMNotification(), repo.readNotification(context).first())
        assertEquals(false, repo.readIntentNotification(context).first())

        repo.writeNotification(context, FCMNotification("Happy Birthday!", "New cakes", "https://example.com/cake.png"))
        repo.writeIntentNotification(context, true)
        assertEquals(FCMNotification("Happy Birthday!", "New cakes", "https://example.com/cake.png"),
            NotificationRepo.getInstance().readNotification(context).first())
        assertEquals(true, repo.readIntentNotification(context).first())
    }
}
