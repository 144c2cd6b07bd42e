/*
 * Implements the communication API by returning the notification center activity class, so other
 * modules can open that screen through the interface alone.
 */
package com.dorvano.features.communication.ui

import com.dorvano.features.communication.api.CommunicationApi
import com.dorvano.features.communication.ui.notificationcenter.CommunicationNotificationCenterActivity
import javax.inject.Inject

class CommunicationApiImpl @Inject constructor() : CommunicationApi {

    override fun getTargetActivity(): Class<*> = CommunicationNotificationCenterActivity::class.java
}
