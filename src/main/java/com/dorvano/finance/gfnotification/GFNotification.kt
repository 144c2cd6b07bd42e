/*
 * Wraps a built Android Notification together with its id and an optional trace id, and provides a
 * Builder that assembles it. Builder setters only store values. build first creates or updates the
 * notification channel, then fills a NotificationCompat builder with a fallback for each unset
 * icon, ticker and channel value. It may swap in a picture style after loading an image, and it
 * returns the immutable wrapper. show then posts the notification through the system
 * NotificationManager under its id.
 */
package com.dorvano.finance.gfnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.dorvano.finance.gfcore.extensions.loadBitmap

/**
 * The private constructor means instances come only from Builder.build; destructuring yields id,
 * traceId and notification in that order.
 */
class GFNotification private constructor(
    private val id: Int,
    private val traceId: String?,
    private val notification: Notification
) {
    val notificationId get() = id
    val builtNotification get() = notification
    val traceIdentifier get() = traceId

    operator fun component1() = id
    operator fun component2() = traceId
    operator fun component3() = notification

    /**
     * Posting with an id that is already showing replaces that notification, so every notification
     * built without setId shares Builder's default id and overwrites the previous one.
     */
    fun show(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(id, notification)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GFNotification) return false

        if (id != other.id) return false
        if (traceId != other.traceId) return false
        if (notification != other.notification) return false

        return true
    }

    /**
     * A null traceId contributes 0: for id 5 and a null traceId, the value is 31 * 155 plus the
     * notification's hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + notification.hashCode()
        return result
    }

    override fun toString(): String {
        return "GFNotification(id=$id, traceId=$traceId, notification=$notification)"
    }

    class Builder {
        private var id: Int = 23145
        private var title: String? = null
        private var message: String? = null
        private var largeIcon: Int? = null
        private var smallIcon: Int? = null
        private var autoCancel: Boolean = true
        private var ticker: String? = null
        private var ledColor: String? = null
        private var priority: Int? = null
        private var imageUrl: String? = null
        private var ongoing: Boolean = false
        private var channelId: String? = null
        private var channelName: String? = null
        private var channelDescription: String? = null
        private var contentIntent: PendingIntent? = null
        private var deleteIntent: PendingIntent? = null
        private var importance: Int? = null
        private var traceId: String? = null

        fun setId(id: Int) = apply { this.id = id }

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setLargeIcon(largeIcon: Int) = apply { this.largeIcon = largeIcon }

        fun setSmallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }

        fun setAutoCancel(autoCancel: Boolean) = apply { this.autoCancel = autoCancel }

        fun setTicker(ticker: String) = apply { this.ticker = ticker }

        fun setLedColor(ledColor: String) = apply { this.ledColor = ledColor }

        /**
         * build passes the stored value to setDefaults, not to a priority setter; if it is never
         * set, it becomes 3.
         */
        fun setPriority(defauts: Int) =
            apply { this.priority = defauts }

        fun setImageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }

        fun setOngoing(ongoing: Boolean) = apply { this.ongoing = ongoing }

        fun setChannelId(channelId: String) = apply { this.channelId = channelId }

        fun setChannelName(channelName: String) = apply { this.channelName = channelName }

        fun setChannelDescription(channelDescription: String) =
            apply { this.channelDescription = channelDescription }

        fun setContentIntent(contentIntent: PendingIntent?) =
            apply { this.contentIntent = contentIntent }

        fun setDeleteIntent(deleteIntent: PendingIntent?) =
            apply { this.deleteIntent = deleteIntent }

        fun setImportance(importance: Int?) =
            apply { this.importance = importance }

        fun setTraceId(traceId: String?) = apply { this.traceId = traceId }

        /**
         * Suspends because setBigPicture may load a remote image, so it must be called from a
         * coroutine and can take as long as that load.
         */
        suspend fun build(context: Context): GFNotification {
            // Runs before the builder so that the channel id handed to it already exists; both use
            // CHANNEL_ID when no channel id was set, which keeps them in step.
            createChannel(
                context,
                channelId,
                channelName,
                channelDescription,
                importance
            )

            // Title and message may stay null here. The big-text style set in this chain is
            // replaced if setBigPicture loads an image, which is why that call comes last.
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, channelId ?: CHANNEL_ID)
                    .setSmallIcon(smallIcon ?: R.drawable.ic_ntf_small)
                    .setLargeIcon(context.loadBitmap(largeIcon ?: R.drawable.ic_ntf_large))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
                    .setAutoCancel(autoCancel)
                    .setTicker(ticker ?: context.getString(R.string.gf_default_channel_name))
                    // 3 = DEFAULT_SOUND | DEFAULT_VIBRATE
                    .setDefaults(priority ?: 3)
                    .setOngoing(ongoing)
                    .applyLights(ledColor)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(deleteIntent)
                    .setBigPicture(
                        context = context,
                        imageUrl = imageUrl,
                        largeIcon = largeIcon,
                        title = title,
                        message = message
                    )

            val notification: Notification = builder.build()

            return GFNotification(
                id = id,
                traceId = traceId,
                notification = notification
            )
        }

        private fun createChannel(
            context: Context,
            channelId: String?,
            channelName: String?,
            channelDescription: String?,
            importance: Int?
        ) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val id = channelId ?: CHANNEL_ID
            val name = channelName ?: context.getString(R.string.gf_default_channel_name)
            val description = channelDescription
                ?: context.getString(R.string.gf_default_channel_description)
            val importance = importance ?: NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(id, name, importance)
            channel.description = description
            channel.enableLights(channel.shouldShowLights())

            // Runs on every build. For an existing channel id, the system updates the name and
            // description but keeps the importance the channel was first created with, so a later
            // setImportance does not change that channel.
            notificationManager.createNotificationChannel(channel)
        }

        companion object {
            /**
             * Fallback channel id shared by createChannel and the NotificationCompat builder.
             */
            const val CHANNEL_ID = "getir_finance_financial_ntf"
        }
    }
}
