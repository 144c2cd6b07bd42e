/*
 * Binds one chat message row, with a shared base for rider and driver holders that each fill their
 * own binding. Both show the message text followed by blank padding and put the time in its own
 * view.
 */
package com.dorvano.getirtaxi.feature.chat.adapter.activemessage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.TaxiDriverMessageItemBinding
import com.dorvano.getirtaxi.databinding.TaxiRiderMessageItemBinding
import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage
import kotlin.text.Regex

sealed class TaxiActiveChatMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Used to turn the time text into blank padding after the message text
    val charRegex = Regex(".")

    /**
     * Binding only writes text views, so a recycled holder is fully overwritten on each bind.
     */
    class RiderChatMessageViewHolder(private val binding: TaxiRiderMessageItemBinding) : TaxiActiveChatMessageViewHolder(binding.root) {
        fun bind(message: TaxiChatMessage.ActiveMessage.RiderChatMessage) {
            // Each character of the time becomes a space. For example, text "Hi" with time "12:45"
            // becomes "Hi" followed by five spaces. The pattern "." does not match line
            // terminators, so any in the time stay as they are.
            binding.messageText.text = message.text + charRegex.replace(message.time, " ")
            binding.timeText.text = message.time
        }
    }

    class DriverChatMessageViewHolder(private val binding: TaxiDriverMessageItemBinding) : TaxiActiveChatMessageViewHolder(binding.root) {
        fun bind(message: TaxiChatMessage.ActiveMessage.DriverChatMessage) {
            binding.messageText.text = message.text + charRegex.replace(message.time, " ")
            binding.timeText.text = message.time
        }
    }
}
