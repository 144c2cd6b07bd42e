/*
 * Shows recommended chat messages as a RecyclerView list backed by ListAdapter, which compares
 * each submitted list with the recommended-message diff callback to decide which rows change. Each
 * row holder is built from an inflated item binding and receives the click callback passed to the
 * constructor.
 */
package com.dorvano.getirtaxi.feature.chat.adapter.recommendedmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.getirtaxi.databinding.TaxiRecommendedMessageItemBinding
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.feature.chat.adapter.MessagingAdapterDiffCallback

@StabilityInferred(parameters = 1)
class TaxiRecommendedChatMessageAdapter(private val onClickListener: (item: String, id: String) -> Unit) :
    ListAdapter<TaxiChatMessage.RecommendedChatMessage, TaxiRecommendedChatMessageViewHolder>(MessagingAdapterDiffCallback.getRecommendedMessageCallback()) {

    override fun onBindViewHolder(holder: TaxiRecommendedChatMessageViewHolder, position: Int) {
        // Fetches the item at the bound position from the current list and hands it straight to
        // the holder's bind.
        getItem(position).let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiRecommendedChatMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TaxiRecommendedMessageItemBinding.inflateWithParent(inflater, parent, false)
        return TaxiRecommendedChatMessageViewHolder(binding, onClickListener)
    }
}
