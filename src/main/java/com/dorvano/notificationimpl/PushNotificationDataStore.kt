/*
 * Holds the analytics data of the most recently handled push as one app-wide value that only
 * setPushData replaces.
 */
package com.dorvano.notificationimpl

import com.dorvano.commonfeatures.PushEventData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationDataStore @Inject constructor() {
    var pushEventData: PushEventData? = null
        private set

    fun setPushData(pushData: PushEventData) {
        pushEventData = pushData
    }
}
