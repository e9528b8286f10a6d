/*
 * Provides a base activity that checks runtime permissions, asks the system only for missing ones
 * and routes the outcome to two stored callbacks. checkAndRequestPermissions saves the grant and
 * decline callbacks, then either runs the grant callback at once or starts a system request whose
 * result arrives later in onRequestPermissionsResult. When a permission is denied, a single dialog
 * appears: accepting either repeats a storage request chosen by SDK level or opens the app's
 * system settings page, and declining runs the decline callback. The forOnce flag, re-armed on
 * every check, limits each result to one dialog.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elrodex.birthdaycake.photoframe.helpers.createPermissionsDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class Permissions : Hilt_Permissions() {
    /**
     * Overwritten by each check, so a newer request replaces the callbacks of one still pending.
     */
    private var initApp: (() -> Unit)? = null
    private var declineApp: (() -> Unit)? = null
    private var forOnce = true
    fun checkAndRequestPermissions(
        appPermissions: Array<String>,
        action: (() -> Unit)?,
        declineAction: (() -> Unit)?,
    ) {
        // Re-armed so each new result may show a dialog again, including results of the repeat
        // request made from the dialog's accept button.
        forOnce = true
        initApp = action
        declineApp = declineAction
        // For example, with [A, B] where only A is granted, the system is asked for B alone.
        val permissionsNeeded = ArrayList<String>()
        for (permission in appPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission)
            }
        }
        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else {
            // Nothing is missing, so the grant callback runs synchronously with no system prompt.
            initApp?.invoke()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results carrying any other request code get only the super call.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val permissionStatusMap = HashMap<String, Int>()
            var deniedCount = 0
            var count = 0
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    // count walks grantResults in step with permissions, so each denial is keyed
                    // by its own name; granted ones stay out of the map.
                    permissionStatusMap[permissions[count]] = grantResult
                    deniedCount++
                }
                count++
            }

            if (deniedCount != 0) {
                // HashMap order is unspecified and forOnce lets only the first entry reaching a
                // dialog show one, so with several denials the chosen dialog depends on that
                // order.
                for (entry in permissionStatusMap) {
                    val permName = entry.key
                    Log.d("RobinPermission", "onRequestPermissionsResult: ${entry.key}")
                    // True means a new request can still prompt the user, so the dialog offers to
                    // ask again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                        // Denied but may still be asked: explain and request again
                        if (!isDestroyed && !isFinishing) {
                            if (forOnce) {
                                forOnce = false
                                Log.d("RobinPermission", "onRequestPermissionsResult: Not Allowed Asking again ${entry.key}")
                                createPermissionsDialog(
                                    "Storage Permission",
                                    "Storage permission is necessary to use this app.And Enjoy the amazing features.",
                                    "accept",
                                    "decline",
                                    acceptAction = {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            // Accept re-requests a fixed storage set picked by SDK
                                            // level, not the caller's original array, while
                                            // passing the stored callbacks on.
                                            checkAndRequestPermissions(
                                                arrayOf(
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.READ_MEDIA_VIDEO,
                                                ),
                                                initApp,
                                                declineApp,
                                            )
                                        } else {
                                            checkAndRequestPermissions(
                                                arrayOf(
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                ),
                                                initApp,
                                                declineApp,
                                            )
                                        }
                                    },
                                    declineAction = {
                                        declineApp?.invoke()
                                    },
                                ).show()
                            }
                        }
                    } else {
                        // Permanently denied: send the user to the app's settings page
                        if (!isDestroyed && !isFinishing) {
                            if (forOnce) {
                                forOnce = false
                                createPermissionsDialog(
                                    "Storage Permission",
                                    "Storage permission is necessary to use this app.",
                                    "accept",
                                    "decline",
                                    acceptAction = {
                                        val intent = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", packageName, null),
                                        )
                                        startActivity(intent)
                                    },
                                    declineAction = {
                                        declineApp?.invoke()
                                    },
                                ).show()
                            }
                        }
                    }
                }
                // Any denial ends handling, so the grant callback never runs for a partly granted
                // result.
                return
            }
            // Reached when no result was a denial; an interrupted request gives empty results and
            // runs nothing.
            if (grantResults.isEmpty()) return
            initApp?.invoke()
        }
    }
}
