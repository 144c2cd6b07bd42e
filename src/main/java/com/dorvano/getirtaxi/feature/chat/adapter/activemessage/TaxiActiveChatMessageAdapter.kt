/*
 * Shows rider and driver chat messages in one RecyclerView, each kind with its own layout and view
 * holder. getItemViewType picks a layout resource id from the message subtype. onCreateViewHolder
 * maps that id back to the matching binding and holder. onBindViewHolder then casts the item to
 * the subtype its holder expects. Item identity and content changes come from the shared
 * active-message diff callback.
 */
package com.dorvano.getirtaxi.feature.chat.adapter.activemessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.R
import com.dorvano.getirtaxi.databinding.TaxiDriverMessageItemBinding
import com.dorvano.getirtaxi.databinding.TaxiRiderMessageItemBinding
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import com.dorvano.getirtaxi.feature.chat.adapter.MessagingAdapterDiffCallback

class TaxiActiveChatMessageAdapter : ListAdapter<TaxiChatMessage.ActiveMessage, TaxiActiveChatMessageViewHolder>(MessagingAdapterDiffCallback.getActiveMessageCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so the compiler requires it to cover every ActiveMessage
        // subtype. Adding a subtype means adding a layout here and a case in onCreateViewHolder.
        return when (item) {
            is TaxiChatMessage.ActiveMessage.RiderChatMessage -> R.layout.taxi_rider_message_item
            is TaxiChatMessage.ActiveMessage.DriverChatMessage -> R.layout.taxi_driver_message_item
        }
    }

    override fun onBindViewHolder(holder: TaxiActiveChatMessageViewHolder, position: Int) {
        val item = getItem(position)

        // The casts rely on getItemViewType having chosen the holder from this same item, so a
        // rider holder always receives a rider message.
        when (holder) {
            is TaxiActiveChatMessageViewHolder.RiderChatMessageViewHolder -> {
                holder.bind(item as TaxiChatMessage.ActiveMessage.RiderChatMessage)
            }
            is TaxiActiveChatMessageViewHolder.DriverChatMessageViewHolder -> {
                holder.bind(item as TaxiChatMessage.ActiveMessage.DriverChatMessage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiActiveChatMessageViewHolder {
        return when (viewType) {
            R.layout.taxi_rider_message_item -> {
                val inflater = LayoutInflater.from(parent.context)
                // Passing false for attach leaves attaching the view to RecyclerView.
                val binding = TaxiRiderMessageItemBinding.inflate(inflater, parent, false)
                TaxiActiveChatMessageViewHolder.RiderChatMessageViewHolder(binding)
            }
            R.layout.taxi_driver_message_item -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TaxiDriverMessageItemBinding.inflate(inflater, parent, false)
                TaxiActiveChatMessageViewHolder.DriverChatMessageViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
