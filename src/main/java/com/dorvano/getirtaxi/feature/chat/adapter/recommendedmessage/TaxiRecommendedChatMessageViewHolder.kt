/*
 * Holds one inflated recommended-message row; the click listener exists only after bind has run.
 */
package com.dorvano.getirtaxi.feature.chat.adapter.recommendedmessage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.TaxiRecommendedMessageItemBinding
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage

@StabilityInferred(parameters = 0)
class TaxiRecommendedChatMessageViewHolder(
    private val binding: TaxiRecommendedMessageItemBinding,
    private val onClickListener: (item: String, id: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call overwrites both the text and the root listener, so a recycled holder never keeps
     * the previous message's click target.
     */
    fun bind(message: TaxiChatMessage.RecommendedChatMessage) {
        binding.messageText.text = message.text
        // Clicking the item passes the message text and its template id on
        binding.root.setOnClickListener {
            onClickListener(message.text, message.templateId)
        }
    }
}
