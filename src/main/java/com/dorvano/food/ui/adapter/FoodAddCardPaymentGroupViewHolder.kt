/*
 * Renders a whole list of payment options inside one RecyclerView row. bindOptions empties the
 * group layout's container and rebuilds it. Each item gets its own inflated option view, wired
 * through a FoodAddCardPaymentOptionViewHolder to the click, delete and change listeners, with a
 * thin divider between neighbours.
 */
package com.dorvano.food.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodAddCardButtonBinding
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ItemFoodGroupHolderBinding
import com.dorvano.getirfood.ui.viewholder.FoodAddCardPaymentOptionViewHolder

class FoodAddCardPaymentGroupViewHolder internal constructor(val  groupBinding: ItemFoodGroupHolderBinding) :
    RecyclerView.ViewHolder(groupBinding.root) {
    fun bindOptions(
        items: List<PaymentOptionBO>,
        onClick: (PaymentOptionBO) -> Unit,
        onDelete: (PaymentOptionBO) -> Unit,
        onChange: (PaymentOptionBO) -> Unit
    ) {
        groupBinding.paymentOptionsContainer.apply {
            // The same holder is rebound on every notifyDataSetChanged, so without clearing, the
            // option views from earlier binds would pile up.
            removeAllViews()
            // Inflated with attachToRoot false and added explicitly, so each option takes layout
            // params generated by the container.
            items.forEachIndexed { index, paymentOptionBO ->
                val paymentOptionBinding = ItemFoodAddCardButtonBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false)

                FoodAddCardPaymentOptionViewHolder(paymentOptionBinding).apply {
                    bind(paymentOptionBO)
                    setItemClickListener(onClick)
                    setItemDeleteListener(onDelete)
                    setItemChangeListener(onChange)
                    addView(paymentOptionBinding.root)
                }

                // 1dp divider between consecutive options
                if (index < items.size - 1) {
                    View(context).apply {
                        // One dp is converted with the system display density and truncated. For
                        // example, density 2.75 gives 2 px and density 3.0 gives 3 px.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (1 * Resources.getSystem().displayMetrics.density).toInt()
                        )
                        setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_primary_95)
                        )
                        // View has no addView, so this call reaches the enclosing container and
                        // adds the divider itself.
                        addView(this)
                    }
                }
            }
        }
    }
}
