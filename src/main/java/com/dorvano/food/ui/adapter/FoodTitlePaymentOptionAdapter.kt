/*
 * Shows each payment option as its own title row. getItemCount equals the list size, and
 * onBindViewHolder passes the option at each position to TitlePaymentOptionViewHolder.
 * replaceItems swaps the whole list and triggers a full rebind.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.util.TitlePaymentOptionViewHolder
import com.dorvano.getirfood.databinding.ItemFoodTitlePaymentOptionBinding

class FoodTitlePaymentOptionAdapter : RecyclerView.Adapter<TitlePaymentOptionViewHolder>() {

    private val paymentOptions = mutableListOf<PaymentOptionBO>()

    // Returns a snapshot copy of the current payment options
    val items: List<PaymentOptionBO>
        get() = paymentOptions.toList()

    /**
     * Every assignment triggers a full rebind, even when the value does not change.
     */
    var isVisible = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return paymentOptions.size
    }

    override fun onBindViewHolder(holder: TitlePaymentOptionViewHolder, position: Int) {
        holder.bind(paymentOptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitlePaymentOptionViewHolder {
        val binding = ItemFoodTitlePaymentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitlePaymentOptionViewHolder(binding)
    }

    /**
     * Replaces the contents rather than appending to them; an empty list leaves zero rows.
     */
    fun replaceItems(newItems: List<PaymentOptionBO>) {
        paymentOptions.clear()
        paymentOptions.addAll(newItems)
        notifyDataSetChanged()
    }
}
