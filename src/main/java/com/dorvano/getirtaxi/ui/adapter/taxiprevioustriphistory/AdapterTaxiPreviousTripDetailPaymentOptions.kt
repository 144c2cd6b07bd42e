/*
 * Lists the payment amount rows of a previous trip's detail screen. Each PaymentAmountsItem
 * provides its own label and amount text, plus a dimension resource for text size and a theme
 * attribute for text color, and both text views share that styling. setItems replaces the whole
 * list and redraws it.
 */
package com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirtaxi.databinding.RowTaxiPreviousTripPaymentOptionBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.PaymentAmountsItem

class AdapterTaxiPreviousTripDetailPaymentOptions :
    RecyclerView.Adapter<AdapterTaxiPreviousTripDetailPaymentOptions.TaxiPreviousTripDetailPaymentOptionViewHolder>() {
    /**
     * Publicly mutable, so any changes made here without setItems are not followed by a redraw.
     */
    var items = mutableListOf<PaymentAmountsItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiPreviousTripDetailPaymentOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiPreviousTripPaymentOptionBinding.inflate(layoutInflater, parent, false)
        return TaxiPreviousTripDetailPaymentOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxiPreviousTripDetailPaymentOptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The JVM name avoids a signature clash with the generated setter of the items property, since
     * both take a List.
     */
    @JvmName("setItemList")
    fun setItems(parameterList: List<PaymentAmountsItem>?) {
        items.clear()
        // A null list leaves the adapter empty rather than keeping the old rows.
        parameterList?.let {
            items.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class TaxiPreviousTripDetailPaymentOptionViewHolder(val binding: RowTaxiPreviousTripPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentAmountsItem) {
            binding.amountText.text = item.totalAmountText
            binding.nameText.text = item.feeDescription

            // getDimension returns pixels, so the size is applied in pixel units to prevent a
            // second scaling.
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(item.textSize))
            binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(item.textSize))
            // textColor is resolved as a theme attribute, so the actual color follows the current
            // theme.
            binding.amountText.setTextColor(binding.root.context.resolveColorAttribute(item.textColor))
            binding.nameText.setTextColor(binding.root.context.resolveColorAttribute(item.textColor))
        }
    }
}
