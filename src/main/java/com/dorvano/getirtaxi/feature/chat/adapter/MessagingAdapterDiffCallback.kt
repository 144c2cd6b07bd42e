/*
 * Holds the DiffUtil item callbacks the chat list adapters use to compare old and new messages.
 * Each callback lives once in this singleton object and is handed out through a getter.
 */
package com.dorvano.getirtaxi.feature.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage

object MessagingAdapterDiffCallback {

    private val recommendedMessageCallback = object : DiffUtil.ItemCallback<TaxiChatMessage.RecommendedChatMessage>() {
        override fun areItemsTheSame(oldItem: TaxiChatMessage.RecommendedChatMessage, newItem: TaxiChatMessage.RecommendedChatMessage): Boolean {
            // Recommended messages count as the same item when their templateId matches, even if
            // other fields changed.
            return oldItem.templateId == newItem.templateId
        }

        override fun areContentsTheSame(oldItem: TaxiChatMessage.RecommendedChatMessage, newItem: TaxiChatMessage.RecommendedChatMessage): Boolean {
            // Contents are compared with equals, so any difference equals detects triggers a
            // rebind.
            return oldItem == newItem
        }
    }

    fun getRecommendedMessageCallback() = recommendedMessageCallback

    private val activeMessageCallback = object : DiffUtil.ItemCallback<TaxiChatMessage.ActiveMessage>() {
        override fun areItemsTheSame(oldItem: TaxiChatMessage.ActiveMessage, newItem: TaxiChatMessage.ActiveMessage): Boolean {
            // Active messages are keyed by id, so a changed text with the same id updates the row
            // rather than replacing it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TaxiChatMessage.ActiveMessage, newItem: TaxiChatMessage.ActiveMessage): Boolean {
            return oldItem == newItem
        }
    }

    fun getActiveMessageCallback() = activeMessageCallback
}
