/*
 * Checks and requests the POST_NOTIFICATIONS permission. The request launcher is registered once
 * in init, and only when the activity reference is present and still alive then; without it,
 * requestPermission stores the listener but never launches anything. AndroidX requires
 * registerForActivityResult before the activity reaches STARTED, so this object must be built
 * early. The result callback reports to whichever listener the latest requestPermission call
 * stored.
 */
package com.dorvano.core.util.helper.impl

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.dorvano.core.util.helper.PermissionHelper
import java.lang.ref.WeakReference

class PermissionHelperImpl(
    private val context: Context,
    activity: WeakReference<AppCompatActivity>? = null
) : PermissionHelper {
    private var listener: PermissionHelper.NotificationListener? = null
    private val activityRef: WeakReference<AppCompatActivity>? = activity
    private val permissionLauncher: ActivityResultLauncher<String>?

    init {
        permissionLauncher = activityRef?.get()?.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                listener?.onGranted()
            } else {
                // A null activity yields null here, which falls to onDenied; only an explicit
                // false from the activity leads to onRationaleNeeded.
                val shouldShow = activityRef?.get()?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                if (shouldShow != null && !shouldShow) {
                    listener?.onRationaleNeeded()
                } else {
                    listener?.onDenied()
                }
            }
        }
    }

    override fun isPermissionGranted(): Boolean {
        // From API 33 it reports whether notifications are enabled for the app; on older versions
        // it always returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            true
        }
    }

    override fun requestPermission(listener: PermissionHelper.NotificationListener) {
        this.listener = listener
        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun shouldShowRationale(): Boolean {
        // Returns false when no activity was given or it has been collected.
        return activityRef?.get()?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ?: false
    }

}
