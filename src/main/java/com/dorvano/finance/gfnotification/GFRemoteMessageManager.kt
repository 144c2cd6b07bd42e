/*
 * Contract that shows a notification from a string map with an optional delete intent, and clears
 * notifications.
 */
package com.dorvano.finance.gfnotification

import android.app.PendingIntent

interface GFRemoteMessageManager {
    fun showMessage(data: Map<String, String>, deleteIntent: PendingIntent?)
    fun clearNotifications()
}
