/*
 * Turns notification parameters into a posted Android notification in two stages joined by a
 * callback. storeParams packs the parameters together with a callback that calls
 * applyParamsToBuilder, then hands them to the live-updates builder or to prepareBuilder.
 * prepareBuilder assembles a NotificationCompat.Builder, may load a remote image through Glide,
 * and only then invokes that callback with the finished builder. applyParamsToBuilder registers
 * the channel, posts the notification and, for live updates, asks the live-updates builder whether
 * to cancel it.
 */
package com.dorvano.notificationimpl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.notification.NotificationBuilder
import com.dorvano.notification.NotificationConstants
import com.dorvano.notification.model.NotificationParams
import com.dorvano.notification.model.PrepareNotificationBuilderParams
import com.dorvano.notificationimpl.extension.checkNotNullException
import com.dorvano.notificationimpl.liveupdatesnotification.LiveUpdatesNotificationBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultNotificationBuilder @Inject constructor(
    @ApplicationContext val context: Context
) : NotificationBuilder {

    /**
     * Field-injected after construction; storeParams and applyParamsToBuilder use it only when a
     * live-update progress stage is present.
     */
    @Inject internal lateinit var liveUpdatesNotificationBuilder: LiveUpdatesNotificationBuilder

    override fun prepareBuilder(params: PrepareNotificationBuilderParams) {
        val largeIcon = ContextCompat.getDrawable(context, R.drawable.ic_ntf_large)
        // The safe cast yields null when the resource is not a bitmap drawable, such as a vector,
        // so no large icon is set and the big-picture style gets a null large icon.
        val largeIconBitmapDrawable = largeIcon as? BitmapDrawable
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "getir_client_order_ntf")
                .setSmallIcon(R.drawable.ic_ntf_small)
                .setContentTitle(params.title)
                .setContentText(params.message)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(params.message)
                        .setBigContentTitle(params.title)
                )
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.app_name))
                .setDefaults(3)
                .setOnlyAlertOnce(false)
                .setContentIntent(params.contentIntent)
                .addAction(params.action)
                .setChannelId(params.channelId)
                .setDeleteIntent(params.deleteIntent)
        largeIconBitmapDrawable?.let { bitmapDrawable ->
            builder.setLargeIcon(bitmapDrawable.bitmap) //to show large icon in push notification balloon
        }
        // ledColor is parsed as hex, so "FF0000" gives 16711680 with 1000 ms on and 1000 ms off;
        // non-hex text, or a value above Int.MAX_VALUE such as "FF00FF00", throws and the
        // notification keeps no custom lights.
        try {
            builder.setLights(params.ledColor.toInt(16), 1000, 1000)
        } catch (ex: NumberFormatException) { ex.checkNotNullException() }
        // With an image the result is asynchronous: onBuilderReady runs later from one of the two
        // listener callbacks, never from this method itself.
        if (params.imageURL.isNotEmpty()) {
            Glide.with(context).asBitmap().listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed download still delivers the builder with the big-text style set
                    // above; returning true marks the failure as handled by this listener.
                    params.onBuilderReady(builder)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The big-picture style replaces the big-text style, and finally delivers the
                    // builder whether or not building that style throws.
                    try {
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigLargeIcon(largeIconBitmapDrawable?.bitmap)
                                .bigPicture(resource)
                                .setBigContentTitle(params.title)
                                .setSummaryText(params.message)
                        )
                    } catch (ex: Exception) {
                        //nothing to do. could not fetch bigPicture
                    } finally {
                        params.onBuilderReady(builder)
                    }
                    return true
                }
            }).load(params.imageURL).submit()
        } else {
            params.onBuilderReady(builder)
        }
    }

    override fun applyParamsToBuilder(
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // The notification is built before the channel exists; without a notification service the
        // method returns and nothing is posted.
        val notification = builder.build()

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return
        val channel = NotificationChannel(
            /* id = */ params.channelId,
            /* name = */ params.channelName,
            /* importance = */ params.importance
        ).apply {
            description = params.channelDescription
            enableLights(shouldShowLights())
        }
        // Creating a channel whose id already exists makes no duplicate; Android keeps the
        // existing importance and only updates name and description.
        notificationManager.createNotificationChannel(channel)

        // A null notificationId falls back to the shared incoming id, so all such notifications
        // replace one another; the cancel check below uses the same fallback.
        notificationManager.notify(
            params.notificationId
                ?: NotificationConstants.NotificationId.INCOMING_NOTIFICATION_ID.id,
            notification
        )

        if (params.liveUpdatesProgressStage != null) {
            // ?.not() keeps null as null, so a missing shouldShowProgress is passed on rather than
            // read as false.
            liveUpdatesNotificationBuilder.cancelIfRequested(
                params.notificationId
                    ?: NotificationConstants.NotificationId.INCOMING_NOTIFICATION_ID.id,
                params.liveUpdatesShouldShowProgress?.not()
            )
        }
    }

    override fun storeParams(params: NotificationParams) {
        with(params) {
            // The trailing lambda is the callback the builders call; it closes over the full
            // NotificationParams, including channel name, description, importance and id, which
            // the builder params do not receive. Missing live-update totals default to 0 and the
            // progress flag to false.
            val builderParams = PrepareNotificationBuilderParams(
                title,
                message,
                ledColor,
                imageURL,
                channelId,
                contentIntent,
                deleteIntent,
                action,
                liveUpdatesProgressStage,
                liveUpdatesIcon,
                liveUpdatesTotalProgressStage ?: 0,
                liveUpdatesShouldShowProgress ?: false,
                params.sendEvent
            ) { builder -> applyParamsToBuilder(params, builder) }

            // A progress stage routes the notification through the live-updates builder and skips
            // prepareBuilder.
            if (params.liveUpdatesProgressStage != null) {
                liveUpdatesNotificationBuilder.prepareNotification(builderParams)
                return
            }
            prepareBuilder(builderParams)
        }
    }
}
