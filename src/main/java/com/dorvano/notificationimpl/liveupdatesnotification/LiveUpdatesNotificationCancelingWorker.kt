package com.dorvano.notificationimpl.liveupdatesnotification

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Background worker that removes a live-updates notification after it expired.
 */
public class LiveUpdatesNotificationCancelingWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * Removes the live update notification with the ID carried in the input data
     * from the notification panel.
     *
     * Fails when no notification ID was provided.
     */
    public override fun doWork(): Result {
        return try {
            val notificationId = inputData.getInt(
                "notificationId",
                -1
            )
            // -1 marks a missing key, so a notification whose ID is -1 is never cancelled here.
            if (notificationId != -1) {
                val notificationManager = applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // If the service lookup gives no NotificationManager, nothing is cancelled, but
                // the work still reports success.
                notificationManager?.cancel(notificationId)
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
