package com.dorvano.core.util.helper.impl

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.core.util.helper.PermissionHelper
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperImplTest {

    private fun request(granted: Boolean, rationaleShown: Boolean): List<String> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.create()
        val helper = PermissionHelperImpl(activity, WeakReference(activity))
        controller.start().resume()
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (granted) shadowOf(activity.application).grantPermissions(permission)
        else shadowOf(activity.application).denyPermissions(permission)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, rationaleShown)
        val outcomes = mutableListOf<String>()
        helper.requestPermission(object : PermissionHelper.NotificationListener {
            override fun onGranted() { outcomes += "granted" }
            override fun onDenied() { outcomes += "denied" }
            override fun onRationaleNeeded() { outcomes += "rationale" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        if (!granted) {
            val request = shadowOf(activity).lastRequestedPermission
            @Suppress("DEPRECATION")
            activity.onRequestPermissionsResult(
                request.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED)
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        return outcomes
    }

    @Test
    fun eachPermissionOutcomeReachesItsOwnCallback() {
        assertEquals(listOf("granted"), request(granted = true, rationaleShown = false))
        assertEquals(listOf("denied"), request(granted = false, rationaleShown = true))
        assertEquals(listOf("rationale"), request(granted = false, rationaleShown = false))
    }
}
