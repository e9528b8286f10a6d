/*
 * Checks that the three one-time dialog flags in DataStoreRepo all read true on a fresh store, and
 * that each write sets only its own flag to false. flags is a lambda, so each call asks the
 * repository for fresh flows, and first() reads the value currently stored.
 */
package com.elrodex.birthdaycake.myassets.repositories.datastore

import android.app.Application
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
class DataStoreRepoTest {
    @Test
    fun eachOneTimeDialogFlagIsSetUntilItsOwnWriteClearsIt() = runBlocking {
        val repo = DataStoreRepo(RuntimeEnvironment.getApplication())
        val flags = { listOf(repo.readCakeFrameEditorDialogRun(), repo.readSaveScreenRateUsDialogRun(), repo.readCollageLayoutDialogRun()) }
        assertEquals(listOf(true, true, true), flags().map { it.first() })
        // Writing one flag leaves the other two alone, so the reads come back as [true, false,
        // true].
        repo.writeSaveScreenRateUsDialogRun()
        assertEquals(listOf(true, false, true), flags().map { it.first() })
        repo.writeCakeFrameEditorDialogRun()
        repo.writeCollageLayoutDialogRun()
        assertEquals(listOf(false, false, false), flags().map { it.first() })
    }
}
