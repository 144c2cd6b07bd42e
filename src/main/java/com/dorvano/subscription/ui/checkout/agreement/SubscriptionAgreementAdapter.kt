/*
 * Shows subscription agreement rows in a RecyclerView, each with HTML text and either a checkbox
 * or a separator. setItems replaces the backing list and redraws every row. onBindViewHolder
 * passes the two caller-supplied callbacks to each holder, which reports link taps and checkbox
 * clicks with the row's position. The model's isChecked is only read here and never written back,
 * so the owner must track checkbox changes through the callback.
 */
package com.dorvano.subscription.ui.checkout.agreement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.ui.databinding.RowSubscriptionAgreementBinding
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementUIModel
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible

/**
 * The first callback gets the row position and the new checked state. The second gets the row
 * position and the tapped link's URL.
 */
class SubscriptionAgreementAdapter(val itemCheckListener: (Int, Boolean) -> Unit, val htmlClickListener: (Int, String) -> Unit) :
    RecyclerView.Adapter<SubscriptionAgreementAdapter.AgreementViewHolder>() {

    var items: MutableList<SubscriptionAgreementUIModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) {
        holder.bind(itemCheckListener, htmlClickListener, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder {
        val binding = RowSubscriptionAgreementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    @JvmName("setItemList")
    fun setItems(itemList: List<SubscriptionAgreementUIModel>?) {
        // The list is cleared in place, so null or empty input leaves the adapter showing no rows.
        items.apply {
            clear()
            if (!itemList.isNullOrEmpty()) {
                addAll(itemList)
            }
        }
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class AgreementViewHolder(private val binding: RowSubscriptionAgreementBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemCheckListener: (Int, Boolean) -> Unit, htmlClickListener: (Int, String) -> Unit, item: SubscriptionAgreementUIModel) {
            with(binding) {
                textView.text = item.message
                textView.setHtmlText(item.message)

                // The position is read when the link is tapped, not when the row is bound, so it
                // follows later moves. It is -1 (NO_POSITION) if the holder is no longer bound.
                textView.handleUrlClicks { originalUrl ->
                    invokeHtmlClick(htmlClickListener, this@AgreementViewHolder, originalUrl)
                }

                // hasCheckbox is nullable, and null is handled like false.
                if (item.hasCheckbox == true) {
                    checkbox.setVisible()
                    separator.setGone()
                    // Recycled holders need both the checked state and the click listener set
                    // again on every bind.
                    checkbox.isChecked = item.isChecked

                    checkbox.setOnClickListener {
                        onCheckboxClick(itemCheckListener, this@AgreementViewHolder, binding, it)
                    }
                } else {
                    checkbox.setGone()
                    separator.setVisible()
                }
            }
        }

        companion object {
            fun invokeHtmlClick(function: (Int, String) -> Unit, holder: AgreementViewHolder, key: String) {
                function.invoke(holder.bindingAdapterPosition, key)
            }

            fun onCheckboxClick(itemCheckListener: (Int, Boolean) -> Unit, holder: AgreementViewHolder, binding: RowSubscriptionAgreementBinding, it: View) {
                // This runs after the click has toggled the box, so the callback receives the new
                // state.
                itemCheckListener.invoke(holder.absoluteAdapterPosition, binding.checkbox.isChecked)
            }
        }
    }
}
