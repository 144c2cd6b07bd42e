/*
 * Turns PrepareNotificationBuilderParams into a configured NotificationCompat.Builder for an
 * order-status update and hands it to the params' onBuilderReady callback; the code here does not
 * post it. The large icon comes from mapping the icon name to an OrderStatus and then to a
 * drawable. Cancellation is separate: cancelIfRequested enqueues a one-time WorkManager job that
 * runs LiveUpdatesNotificationCancelingWorker fifteen minutes later, with the notification id as
 * input.
 */
package com.dorvano.notificationimpl.liveupdatesnotification

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dorvano.notification.model.PrepareNotificationBuilderParams
import com.dorvano.notificationimpl.R
import com.dorvano.notificationimpl.extension.checkNotNullException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds and dispatches Live-Updates order-status notifications.
 *
 * Uses WorkManager to schedule the cancellation of a posted notification.
 */
internal class LiveUpdatesNotificationBuilder @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /* ----------------------------------------------------- public entry */

    fun prepareNotification(paras: PrepareNotificationBuilderParams) {
        // A null icon name is passed on as an empty string, so the lookup still yields a drawable.
        val prepareIconRes = getIconResourceId(paras.liveUpdatesIcon.orEmpty())
        // The safe cast gives null for drawables that are not bitmaps, and then no large icon is
        // set.
        val prepareBitmap = ContextCompat.getDrawable(context, prepareIconRes) as? BitmapDrawable

        // The channel id given here is replaced by paras.channelId later in this block.
        val builder = NotificationCompat.Builder(context, "getir_client_order_ntf").apply {
            setSmallIcon(R.drawable.ic_ntf_small)
            setContentTitle(paras.message)
            // The expanded view uses message as its heading and title as its body text.
            setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .setBigContentTitle(paras.message)
                    .bigText(paras.title)
            )
            setAutoCancel(false)
            setDefaults(3)
            setOnlyAlertOnce(false)
            setDeleteIntent(paras.deleteIntent)
            setContentIntent(paras.contentIntent)
            addAction(paras.action)
            setChannelId(paras.channelId)
        }

        prepareBitmap?.let { builder.setLargeIcon(it.bitmap) }

        // A bar is drawn only when a stage is present and liveUpdatesShouldShowProgress is true;
        // stage 2 with total 4 fills half the bar.
        paras.liveUpdatesProgressStage?.let {
            val prepareProgress = it.toInt()
            val shouldShowProgress = paras.liveUpdatesShouldShowProgress
            if (shouldShowProgress) {
                builder.setProgress(paras.liveUpdatesTotalProgressStage, prepareProgress, false)
            }
        }

        try {
            // ledColor is parsed as bare hex, so "FF0000" gives 16711680; a malformed value
            // throws, and the catch lets the builder still reach the callback.
            builder.setLights(paras.ledColor.toInt(16), 1000, 1000)
        } catch (e: NumberFormatException) {
            e.checkNotNullException()
        }

        paras.onBuilderReady(builder)
        paras.sendEvent
    }
    /* schedules the cancellation of the notification when requested */
    fun cancelIfRequested(paras_notificationId: Int, paras_shouldCancelNtf: Boolean?) {

        // Null or false schedules nothing.
        paras_shouldCancelNtf?.let {
            if (it) scheduleCancellation(paras_notificationId)
        }
    }

    /* ------------------------------------------------ helpers/shortcuts */

    internal fun getIconResourceId(iconName: String): Int =
        when (val status = orderStatusFromIcon(iconName)) {
            OrderStatus.G10_GMORE_PREPARED_PREPARING -> R.drawable.ic_ntf_preparing
            OrderStatus.GFOOD_PREPARING -> R.drawable.ic_ntf_food_preparing
            OrderStatus.G10_GFOOD_ON_THE_WAY -> R.drawable.ic_ntf_on_the_way
            OrderStatus.GMORE_ON_THE_WAY -> R.drawable.ic_ntf_gmore_on_the_way
            OrderStatus.G10_GFOOD_AT_THE_ADDRESS -> R.drawable.ic_ntf_at_the_address
            OrderStatus.GMORE_AT_THE_ADDRESS -> R.drawable.ic_ntf_gmore_at_the_address
            OrderStatus.COMMON_DELIVERED -> R.drawable.ic_ntf_delivered
            OrderStatus.COMMON_CANCELLED -> R.drawable.ic_ntf_cancelled
            // UNKNOWN shares the preparing drawable with G10_GMORE_PREPARED_PREPARING.
            OrderStatus.UNKNOWN -> R.drawable.ic_ntf_preparing
        }

    internal fun orderStatusFromIcon(iconName: String) = OrderStatus.fromIcon(iconName)

    fun scheduleCancellation(notificationId: Int) {
        // The worker receives the id under the key "notificationId".
        val data = workDataOf("notificationId" to notificationId)
        val request = OneTimeWorkRequestBuilder<LiveUpdatesNotificationCancelingWorker>()
            .setInitialDelay(
                15L,
                TimeUnit.MINUTES
            )
            .setInputData(data)
            .build()
        // This is a plain enqueue, so each call adds another delayed job for the same id.
        WorkManager.getInstance(context).enqueue(request)
    }

    companion object
}
