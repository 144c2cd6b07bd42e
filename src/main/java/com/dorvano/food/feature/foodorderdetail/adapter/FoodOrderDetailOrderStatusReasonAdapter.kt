/*
 * Lists an order's status reasons, each row showing a label and an amount, with the amount tinted
 * with the theme's `colorPrimary` when the reason asks for it. `reasons` may be null, which shows
 * no rows. Setting `reasons` triggers a full redraw.
 */
package com.dorvano.food.feature.foodorderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.domain.model.FoodOrderStatusReasonBO
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ItemFoodOrderDetailOrderStatusReasonTextBinding

class FoodOrderDetailOrderStatusReasonAdapter : RecyclerView.Adapter<FoodOrderDetailOrderStatusReasonAdapter.ViewHolder>() {

    var reasons: List<FoodOrderStatusReasonBO>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null list counts as zero rows, so nothing is bound until a list is set.
     */
    override fun getItemCount(): Int = reasons?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `position` always falls within the list, because the row count is taken from the same
        // list.
        reasons?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemFoodOrderDetailOrderStatusReasonTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class ViewHolder(val binding: ItemFoodOrderDetailOrderStatusReasonTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: FoodOrderStatusReasonBO) {
            binding.reasonText.text = detail.text
            binding.reasonAmountText.text = detail.value
            // The tint is applied only when `colorChange` is true.
            if (detail.colorChange) {
                // The color is resolved from the text view's own context, so it follows whatever
                // theme that view has.
                binding.reasonAmountText.setTextColor(binding.reasonAmountText.context.resolveColorAttribute(R.attr.colorPrimary))
            }
        }
    }
}
