/*
 * Builds a group of online payment options inside one RecyclerView row by inflating one child view
 * per option into paymentOptionsContainer, rather than using a nested list. Each option is bound
 * through an OnlinePaymentOptionViewHolder that receives the caller's click, delete and change
 * callbacks. A thin divider view goes between consecutive options.
 */
package com.dorvano.food.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.viewholder.OnlinePaymentOptionViewHolder
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ItemFoodGroupHolderBinding
import com.dorvano.getirfood.databinding.ItemFoodOnlinePaymentOptionBinding

class OnlinePaymentGroupViewHolder(val binding: ItemFoodGroupHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun populatePaymentOptions(
        items: List<PaymentOptionBO>,
        onClick: (paymentOption: PaymentOptionBO) -> Unit,
        onDelete: (paymentOption: PaymentOptionBO) -> Unit,
        onChange: (paymentOption: PaymentOptionBO) -> Unit
    ) = with(binding.paymentOptionsContainer) {

        // Clears children left by an earlier call, so rebinding a recycled row does not stack old
        // options; an empty list leaves the container empty.
        removeAllViews()
        items.forEachIndexed { index, paymentOption ->
            val binding = ItemFoodOnlinePaymentOptionBinding.inflate(LayoutInflater.from(context), this, false)
            // The holder object is not stored here; only its root view is added to the container.
            OnlinePaymentOptionViewHolder(binding).apply {
                bind(paymentOption)
                onItemClickListener = onClick
                onItemDeleteListener = onDelete
                onItemChangeListener = onChange
            }.also {
                addView(binding.root)
            }

            // 1dp divider between options, none after the last one
            if (index < items.size - 1) {
                View(context).apply {
                    // Height is 1dp scaled by system density and truncated, so density 2.75 gives
                    // 2px; three options give five children: option, divider, option, divider,
                    // option.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (1 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    setBackgroundColor(ContextCompat.getColor(context, R.color.color_primary_95))
                }
                    .also {
                        addView(it)
                    }
            }
        }
    }

}
