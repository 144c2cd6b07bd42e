/*
 * Displays notification-center entries in a RecyclerView, using two row layouts chosen by each
 * entry's type: type 1 gets a notification row and every other type gets an announcement row.
 * getItemViewType and onCreateViewHolder must agree on that type-to-layout mapping, and each
 * holder's bind reads the wrapped content to fill its views. Notification rows also show a
 * relative creation time and read or unread styling, while announcement rows show only an image,
 * title and description. Clicks are passed back through the callbacks stored on each entry,
 * together with the row's adapter position at click time.
 */
package com.dorvano.features.communication.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.features.communication.common.convertDateFormat
import com.dorvano.features.communication.common.getElapsedMillis
import com.dorvano.features.communication.model.CommunicationContent
import com.dorvano.features.communication.ui.R
import com.dorvano.features.communication.ui.adapter.base.CommunicationNotificationCenterBaseViewHolder
import com.dorvano.features.communication.ui.databinding.RowCommunicationAnnouncementItemBinding
import com.dorvano.features.communication.ui.databinding.RowCommunicationNotificationItemBinding
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationNotificationCenterItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class CommunicationNotificationCenterAdapter :
    ListAdapter<CommunicationNotificationCenterItem, CommunicationNotificationCenterBaseViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Two entries count as the same row when their content ids match, so entries whose item or
         * content is null (null id on both sides) are also treated as the same row; contents use
         * whatever equality CommunicationNotificationCenterItem defines.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CommunicationNotificationCenterItem>() {
            override fun areItemsTheSame(
                oldItem: CommunicationNotificationCenterItem,
                newItem: CommunicationNotificationCenterItem
            ): Boolean {
                return oldItem.item?.getContent()?.getId() == newItem.item?.getContent()?.getId()
            }

            override fun areContentsTheSame(
                oldItem: CommunicationNotificationCenterItem,
                newItem: CommunicationNotificationCenterItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only type 1 selects the notification layout; a null item or any other type falls through
        // to 2, which onCreateViewHolder turns into an announcement row.
        return if (currentList[position].item?.getType() == 1) {
            1
        } else {
            2
        }
    }

    /**
     * Yields null when the entry has no item or content; a position outside currentList throws
     * from the list lookup.
     */
    fun getContentAt(position: Int): CommunicationContent? {
        return currentList[position].item?.getContent()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunicationNotificationCenterBaseViewHolder {
        // Any view type other than 1 builds an AnnouncementViewHolder, matching the else branch in
        // getItemViewType.
        val holder = if (viewType == 1) {
            NotificationViewHolder(
                binding = RowCommunicationNotificationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AnnouncementViewHolder(
                binding = RowCommunicationAnnouncementItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: CommunicationNotificationCenterBaseViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * The content object is changed in place and no new list is submitted, so notifyItemChanged is
     * what makes the row rebind and pick up the read styling. Announcement rows do not read
     * isRead, so for them nothing visible changes.
     */
    fun markAsRead(position: Int) {
        currentList[position].item?.getContent()?.setRead(true)
        notifyItemChanged(position)
    }

    class NotificationViewHolder(
        private val binding: RowCommunicationNotificationItemBinding
    ) : CommunicationNotificationCenterBaseViewHolder(binding) {

        /**
         * Fills a notification row with its image, title, message and relative time, then applies
         * read or unread colours.
         */
        override fun bind(item: CommunicationNotificationCenterItem?) {
            val content = item?.item?.getContent()

            binding.notificationImage.loadImageFromUrl(
                context = binding.notificationImage.context,
                imageSource = content?.getNotificationImageUrl(),
                glideSettings = GlideSettings.Builder(true, null).build(),
            )
            binding.headerTextView.text = content?.getTitle()
            binding.informationTextView.text = content?.getMessage()
            binding.dateTextView.text = formatRelativeTime(date = content?.getCreatedDate())

            // Null content counts as unread. Both branches set the background and both text
            // colours, because holders are recycled and a view would otherwise keep the previous
            // row's styling.
            if (content?.isRead() == true) {
                binding.root.background = binding.root.context.getDrawable(
                    R.drawable.bg_communication_notification_white
                )
                binding.headerTextView.setTextColor(
                    binding.headerTextView.context.resolveColorAttribute(
                        R.attr.colorOnSurfaceDark
                    )
                )
                binding.informationTextView.setTextColor(
                    binding.headerTextView.context.resolveColorAttribute(
                        R.attr.colorOnSurface
                    )
                )
            } else {
                binding.root.background = binding.root.context.getDrawable(
                    R.drawable.bg_communication_notification
                )
                binding.headerTextView.setTextColor(
                    binding.headerTextView.context.resolveColorAttribute(
                        R.attr.colorPrimary
                    )
                )
                binding.informationTextView.setTextColor(
                    binding.headerTextView.context.resolveColorAttribute(
                        R.attr.colorOnSurfaceDark
                    )
                )
            }

            // The position is read when the click happens rather than at bind time, so it follows
            // later list changes; a null entry makes the click do nothing.
            binding.root.setOnClickListener {
                item?.let {
                    item.notificationClickListener?.invoke(absoluteAdapterPosition)
                }
            }
        }

        // Relative label for recent dates; older than a day keeps the formatted date, no date gives "".
        private fun formatRelativeTime(date: String?): String {
            // A null date stays null through both steps, and a converted date that yields no
            // elapsed value is shown as the converted text.
            var formattedDate = date?.convertDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMMM yyy - HH:mm",
            )

            // Worked example: 1,800,000 ms elapsed is under 50 minutes, so the label is
            // minutes-ago with 1,800,000 / 60,000 = 30. 95 minutes passes the 90-minute check and
            // gives hours-ago with 5,700,000 / 3,600,000 = 1 by integer division. A negative
            // value, meaning a time in the future, falls into the first branch.
            formattedDate?.getElapsedMillis("dd MMMM yyy - HH:mm")?.let {
                when {
                    it < DateUtils.MINUTE_IN_MILLIS -> formattedDate = binding.dateTextView.context.getString(
                        R.string.communication_just_now_text
                    )
                    it < DateUtils.MINUTE_IN_MILLIS * 2 -> formattedDate = binding.dateTextView.context.getString(
                        R.string.communication_a_minute_ago_text
                    )
                    it < DateUtils.MINUTE_IN_MILLIS * 50 -> formattedDate = binding.dateTextView.context.getString(
                        R.string.communication_minutes_ago_text,
                        (it / DateUtils.MINUTE_IN_MILLIS).toString()
                    )
                    it < DateUtils.MINUTE_IN_MILLIS * 90 -> formattedDate = binding.dateTextView.context.getString(
                        R.string.communication_an_hour_ago_text,
                    )
                    // Anything at or over 24 hours hits else and keeps the converted date string.
                    it < DateUtils.HOUR_IN_MILLIS * 24 -> formattedDate = binding.dateTextView.context.getString(
                        R.string.communication_hours_ago_text,
                        (it / DateUtils.HOUR_IN_MILLIS).toString()
                    )
                    else -> Unit
                }
            }

            return formattedDate.orEmpty()
        }
    }

    class AnnouncementViewHolder(
        private val binding: RowCommunicationAnnouncementItemBinding
    ) : CommunicationNotificationCenterBaseViewHolder(binding) {

        /**
         * Announcement rows use getImageUrl and getDescription, and show no date or read state, so
         * recycled views carry no styling from earlier rows.
         */
        override fun bind(item: CommunicationNotificationCenterItem?) {
            val content = item?.item?.getContent()

            binding.announcementImageView.loadImageFromUrl(
                context = binding.announcementImageView.context,
                imageSource = content?.getImageUrl(),
                glideSettings = GlideSettings.Builder(true, null).build(),
            )
            binding.headerTextView.text = content?.getTitle()
            binding.informationTextView.text = content?.getDescription()

            // Reports the click through announcementClickListener rather than
            // notificationClickListener, again using the position at click time.
            binding.root.setOnClickListener {
                item?.let {
                    item.announcementClickListener?.invoke(absoluteAdapterPosition)
                }
            }
        }
    }
}
