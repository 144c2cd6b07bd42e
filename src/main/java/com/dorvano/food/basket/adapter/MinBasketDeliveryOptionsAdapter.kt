/*
 * Shows delivery options as a RecyclerView list, one row per DashboardItemBO.DeliveryOption.
 * Callers submit lists through ListAdapter, and the companion's diff callback decides which rows
 * change. Each row is filled by DeliveryOptionVH.bind, which hides or fills its icon, title,
 * estimate, fee and minimum-basket views. Taps go to the listener set through
 * setDeliveryOptionListener.
 */
package com.dorvano.food.basket.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.ItemMinBasketDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.util.GlideSettings

class MinBasketDeliveryOptionsAdapter :
    ListAdapter<DashboardItemBO.DeliveryOption, MinBasketDeliveryOptionsAdapter.DeliveryOptionVH>(diffCallback) {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set or replaced after binding
     * still gets later taps.
     */
    private var deliveryOptionListener: ((DashboardItemBO.DeliveryOption) -> Unit)? = null

    fun setDeliveryOptionListener(listener: ((DashboardItemBO.DeliveryOption) -> Unit)?) {
        this.deliveryOptionListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMinBasketDeliveryOptionBinding.inflate(layoutInflater, parent, false)
        return DeliveryOptionVH(binding)
    }

    override fun onBindViewHolder(holder: DeliveryOptionVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = currentList.size

    inner class DeliveryOptionVH(val binding: ItemMinBasketDeliveryOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deliveryOption: DashboardItemBO.DeliveryOption?) {

            // A null option leaves the row clickable, but a tap does nothing.
            binding.root.setOnClickListener { view ->
                deliveryOption?.let {
                    deliveryOptionListener?.invoke(it)
                }
            }

            binding.deliveryIcon.loadImageFromUrl(
                context = binding.deliveryIcon.context,
                imageSource = deliveryOption?.deliveryType?.icon,
                glideSettings = GlideSettings.Builder().setCenterCrop(centerCrop = false).build()
            )

            binding.deliveryTitle.text = deliveryOption?.deliveryType?.text

            // Only an explicitly empty value hides a field; a missing one just clears its text
            if (deliveryOption?.estimatedDeliveryDuration?.value?.isEmpty() == true) {
                binding.firstDot.setGone()
                binding.deliveryEstimateText.setGone()
            } else {
                binding.deliveryEstimateText.text = deliveryOption?.estimatedDeliveryDuration?.value
            }

            if (deliveryOption?.deliveryFee?.value?.isEmpty() == true) {
                binding.deliveryValueText.setGone()
            } else {
                binding.deliveryValueText.text = deliveryOption?.deliveryFee?.value
                if (deliveryOption?.deliveryFee?.isStruck == true) {
                    // Assignment replaces the view's other paint flags with strike-through alone.
                    binding.deliveryValueText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            if (deliveryOption?.deliveryFee?.text?.isEmpty() == true) {
                // secondDot is hidden here and again in the minimum-basket branch, so either empty
                // fee text or an empty minimum basket removes it.
                binding.secondDot.setGone()
                binding.deliveryText.setGone()
            } else {
                binding.deliveryText.text = deliveryOption?.deliveryFee?.text
            }

            val textSource = deliveryOption?.minBasketSize?.text
            val valueSource = deliveryOption?.minBasketSize?.value
            // Either part being an empty string hides the line. Otherwise both are joined with a
            // space, so text "Min" and value "50" show as "Min 50".
            if (textSource?.isEmpty() == true || valueSource?.isEmpty() == true) {
                binding.minBasketAmountText.setGone()
                binding.secondDot.setGone()
            } else {
                binding.minBasketAmountText.text = "$textSource $valueSource"
            }
        }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<DashboardItemBO.DeliveryOption> = object : DiffUtil.ItemCallback<DashboardItemBO.DeliveryOption>() {
            // Rows are matched only by type, so two options with the same type count as the same
            // row.
            override fun areItemsTheSame(oldItem: DashboardItemBO.DeliveryOption, newItem: DashboardItemBO.DeliveryOption): Boolean = oldItem.type == newItem.type

            // Contents are also compared only by type, so an option whose type is unchanged but
            // whose fee or estimate changed counts as unchanged, and ListAdapter does not rebind
            // its row.
            override fun areContentsTheSame(oldItem: DashboardItemBO.DeliveryOption, newItem: DashboardItemBO.DeliveryOption): Boolean = oldItem.type == newItem.type
        }
    }
}
