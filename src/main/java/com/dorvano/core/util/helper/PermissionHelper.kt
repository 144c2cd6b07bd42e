/*
 * Declares permission state checks and a request whose outcome arrives through the listener as
 * granted, denied or rationale needed.
 */
package com.dorvano.core.util.helper

interface PermissionHelper {
    fun isPermissionGranted(): Boolean
    fun shouldShowRationale(): Boolean
    fun requestPermission(notificationListener: NotificationListener)

    interface NotificationListener {
        fun onGranted()
        fun onDenied()
        fun onRationaleNeeded()
    }
}
