/*
 * Binds a notification into a card row through a ViewBinding that must be a
 * RowNotificationCardBinding. It fills the title, the message and a relative send time, and always
 * sets a gift icon. A tap on the card reports the stored notification and position to the
 * listener. formatRelativeTime turns an instant string into a "now", minutes, hours or days string
 * resource measured against the current clock.
 */
package com.dorvano.common.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.dorvano.databinding.RowNotificationCardBinding
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setTextOrHide
import java.time.Duration
import java.time.Instant

class MarketPushNotificationsViewHolder(
    private val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var notification: NotificationsBO? = null
    private var position = -1

    fun bindNotification(notification: NotificationsBO, itemClickListener: OnMarketPromoClickListener?, position: Int = -1) {
        this.notification = notification
        this.position = position

        // The cast throws ClassCastException if the holder was built with any other binding type.
        val b = binding as RowNotificationCardBinding
        b.titleTextView.setTextOrHide(notification.content?.title)
        b.descriptionTextView.setTextOrHide(notification.content?.message)
        // When there is no content or sendDate, this line leaves the date view as it is.
        notification.content?.sendDate?.let { b.sendingDateTextView.setTextOrHide(formatRelativeTime(it)) }
        b.iconImageView.setImageDrawableRes(R.drawable.ic_gift)
        // Reads the properties when the tap happens, so it reports whatever was bound last.
        b.root.setOnClickListener {
            itemClickListener?.onItemClick(this.notification, this.position)
        }

        itemView.tag = notification
    }

    fun getBinding(): ViewBinding = binding

    private fun formatRelativeTime(isoTimestamp: String): String {
        val ctx = binding.root.context
        // Any string Instant.parse rejects gives an empty date text instead of an exception.
        val instant = try {
            Instant.parse(isoTimestamp)
        } catch (e: Exception) {
            return "" // Return empty string if parsing fails
        }
        val now = Instant.now()
        // The duration runs from the send time to now. A send time in the future gives a negative
        // value, which passes the first check and shows as now.
        val duration = Duration.between(instant, now)
        val seconds = duration.seconds
        // Worked cases: 45 s shows now, and 150 s gives minutes = 2, so the minutes string gets
        // "2".
        if (seconds < 60) return ctx.getString(R.string.notif_date_now)

        val minutes = duration.toMinutes()
        if (minutes < 60) return if (minutes == 1L) {
            ctx.getString(R.string.notif_date_minutes_ago, "1")
        } else {
            ctx.getString(R.string.notif_date_minutes_ago, minutes.toString())
        }

        // For example, 90 minutes fails the minutes check and gives hours = 1, so the hours string
        // gets "1".
        val hours = duration.toHours()
        if (hours < 24) return if (hours == 1L) {
            ctx.getString(R.string.notif_date_hours_ago, "1")
        } else {
            ctx.getString(R.string.notif_date_hours_ago, hours.toString())
        }

        // For example, 30 hours gives days = 1, and 10 days gives "10". Both branches use the same
        // day string, so the 7-day split does not change the output.
        val days = duration.toDays()
        return if (days < 7) {
            if (days == 1L) {
                ctx.getString(R.string.notif_date_day_ago, "1")
            } else {
                ctx.getString(R.string.notif_date_day_ago, days.toString())
            }
        } else {
            ctx.getString(R.string.notif_date_day_ago, days.toString())
        }
    }
}
