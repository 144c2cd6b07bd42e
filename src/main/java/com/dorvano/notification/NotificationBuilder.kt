/*
 * Contract for configuring a NotificationCompat.Builder: prepare it from setup params, apply
 * NotificationParams to a given builder, and store params.
 */
package com.dorvano.notification

import androidx.core.app.NotificationCompat
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.PrepareNotificationBuilderParams

interface NotificationBuilder {
    fun prepareBuilder(params: PrepareNotificationBuilderParams)
    fun applyParamsToBuilder(params: NotificationParams, builder: NotificationCompat.Builder)
    fun storeParams(params: NotificationParams)
}
