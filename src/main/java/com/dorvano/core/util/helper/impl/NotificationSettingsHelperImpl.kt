/*
 * Reports whether the app may post notifications by asking NotificationManagerCompat on every
 * call, using the application context from the app singleton.
 */
package com.dorvano.core.util.helper.impl

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.core.util.helper.NotificationSettingsHelper

class NotificationSettingsHelperImpl : NotificationSettingsHelper {

    override fun areNotificationsEnabled(): Boolean {
        val context: Context = GetirApplicationTemp.getInstance().applicationContext
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

}
