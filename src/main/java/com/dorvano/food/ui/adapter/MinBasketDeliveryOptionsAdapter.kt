/*
 * Lists delivery options through a ListAdapter, so submitList compares new lists with the
 * companion's item callback, where two options count as the same item when their type matches.
 * Each row binds an icon, a title, an estimate, a fee and a minimum basket text, and hides parts
 * whose strings are empty. Taps go to one listener set with setOptionListener. That listener is
 * read at tap time, so it can be set or replaced after rows are bound.
 */
package com.dorvano.food.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.ItemMinBasketDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.util.GlideSettings

class MinBasketDeliveryOptionsAdapter : ListAdapter<DashboardItemBO.DeliveryOption, MinBasketDeliveryOptionsAdapter.DeliveryOptionVH>(diffCallback) {

    companion object {
        /**
         * Exposes the same callback instance for use outside this adapter.
         */
        fun getDiffCallback() = diffCallback

        private val diffCallback = object : DiffUtil.ItemCallback<DashboardItemBO.DeliveryOption>() {
            override fun areItemsTheSame(
                oldItem: DashboardItemBO.DeliveryOption,
                newItem: DashboardItemBO.DeliveryOption
            ) = oldItem.type == newItem.type

            override fun areContentsTheSame(
                oldItem: DashboardItemBO.DeliveryOption,
                newItem: DashboardItemBO.DeliveryOption
            ) = oldItem.type == newItem.type
        }
    }

    private var optionListener: ((DashboardItemBO.DeliveryOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionVH {
        val binding = ItemMinBasketDeliveryOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeliveryOptionVH(binding)
    }

    override fun onBindViewHolder(holder: DeliveryOptionVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Counts the list last committed by submitList, which is the same list getItem reads from.
     */
    override fun getItemCount(): Int {
        return super.getCurrentList().size
    }

    fun setOptionListener(listener: ((DashboardItemBO.DeliveryOption) -> Unit)?) {
        optionListener = listener
    }

    inner class DeliveryOptionVH(val binding: ItemMinBasketDeliveryOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each check uses isEmpty() == true, so only a non-null empty string hides a view. A null
         * value falls through to the else branch and sets the text to null.
         */
        fun bind(deliveryOption: DashboardItemBO.DeliveryOption?) {
            binding.root.setOnClickListener { view ->
                onItemClick(deliveryOption, view)
            }

            binding.deliveryIcon.loadImageFromUrl(
                binding.deliveryIcon.context,
                deliveryOption?.deliveryType?.icon,
                GlideSettings.Builder().setCenterCrop(false).build()
            )

            binding.deliveryTitle.text = deliveryOption?.deliveryType?.text

            // Bind delivery estimate
            with(deliveryOption?.estimatedDeliveryDuration) {
                if (this?.value?.isEmpty() == true) {
                    binding.firstDot.setGone()
                    binding.deliveryEstimateText.setGone()
                } else {
                    binding.deliveryEstimateText.text = this?.value
                }
            }

            // Bind delivery fee
            with(deliveryOption?.deliveryFee) {
                if (this?.value?.isEmpty() == true) {
                    binding.deliveryValueText.setGone()
                } else {
                    binding.deliveryValueText.text = this?.value
                    // Example: a fee value of "10" with isStruck true shows "10" with a line
                    // through it. setPaintFlags replaces the view's paint flags with this single
                    // flag.
                    if (this?.isStruck == true) {
                        binding.deliveryValueText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                }
                // secondDot is hidden here when the fee text is empty and hidden again below when
                // the minimum basket part is empty, so either case removes it.
                if (this?.text?.isEmpty() == true) {
                    binding.secondDot.setGone()
                    binding.deliveryText.setGone()
                } else {
                    binding.deliveryText.text = this?.text
                }
            }

            // Bind min basket size
            with(deliveryOption?.minBasketSize) {
                // Hidden when either part is an empty string. Otherwise a text of "Min" and a
                // value of "50" display as "Min 50".
                if (this?.text?.isEmpty() == true || this?.value?.isEmpty() == true) {
                    binding.minBasketAmountText.setGone()
                    binding.secondDot.setGone()
                } else {
                    binding.minBasketAmountText.text = "${this?.text} ${this?.value}"
                }
            }
        }

        /**
         * A null option produces no callback, and when no listener is set the tap does nothing.
         */
        private fun onItemClick(option: DashboardItemBO.DeliveryOption?, view: View) {
            option?.let {
                optionListener?.invoke(it)
            }
        }
    }
}
