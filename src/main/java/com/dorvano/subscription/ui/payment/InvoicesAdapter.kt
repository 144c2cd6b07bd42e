/*
 * Binds a fixed list of invoice models to recycler rows, each showing a date, card number and card
 * image. A row's show button hands the model's order id to that model's click callback, if one is
 * set.
 */
package com.dorvano.subscription.ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.ui.databinding.RowSubscriptionInvoiceItemBinding
import com.dorvano.subscription.ui.model.payment.InvoiceUIModel
import com.zaltario.extensions.setImageDrawableRes

/**
 * The list is held as given and never swapped here, so showing new data takes a new adapter.
 */
class InvoicesAdapter(private val invoices: List<InvoiceUIModel>) : RecyclerView.Adapter<InvoicesAdapter.InvoiceViewHolder>() {

    override fun getItemCount(): Int = invoices.size

    class InvoiceViewHolder(private val binding: RowSubscriptionInvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InvoiceUIModel) {
            binding.dateTextView.text = item.date
            binding.cardNoTextView.text = item.cardNo
            binding.cardImageView.setImageDrawableRes(item.imageResId)
            binding.showButton.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(model: InvoiceUIModel, view: View) {
            // Does nothing when clickAction is null, and the callback receives the order id rather
            // than any displayed text.
            model.clickAction?.invoke(model.orderId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // attachToRoot is false because RecyclerView attaches each row itself.
        val binding = RowSubscriptionInvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(invoices[position])
    }
}
