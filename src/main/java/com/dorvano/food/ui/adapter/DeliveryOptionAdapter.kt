/*
 * Feeds delivery option views in a RecyclerView from a replaceable list, marking as selected the
 * row whose type matches a separately stored option. Callers can set the listener, the list and
 * the selection in any order. Each list or selection change forces a full rebind through
 * notifyDataSetChanged, and bind reads the listener and selection current at that moment.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.ui.customview.GADeliveryOptionCheckoutView.OnDeliveryOptionClickListener
import com.dorvano.getirfood.databinding.ItemFoodDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption

@StabilityInferred(parameters = 0)
class DeliveryOptionAdapter :
    RecyclerView.Adapter<DeliveryOptionAdapter.DeliveryOptionViewHolder>() {

    /**
     * Only setListener assigns this, and it ignores null, so once a listener is set it cannot be
     * cleared.
     */
    private var listener: OnDeliveryOptionClickListener? = null
    private var selectedOption: DeliveryOption? = null
    private var deliveryOptions = ArrayList<DeliveryOption>()
    fun getOptionCount() = deliveryOptions.size
    override fun getItemCount() = deliveryOptions.size

    override fun onBindViewHolder(holder: DeliveryOptionViewHolder, position: Int) {
        val deliveryOption = deliveryOptions[position]
        holder.bind(deliveryOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionViewHolder =
        DeliveryOptionViewHolder(
            ItemFoodDeliveryOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ), parent, false
            )
        )

    inner class DeliveryOptionViewHolder(val binding: ItemFoodDeliveryOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(deliveryOption: DeliveryOption) {
            binding.deliveryOptionView.setData(deliveryOption.setSelectable(true), this@DeliveryOptionAdapter.listener)
            // Selection compares by type, not by identity. With no selected option the right side
            // is null, so only an option whose type is null would match.
            binding.deliveryOptionView.setSelected(deliveryOption.type == selectedOption?.type)
            binding.deliveryOptionView.updateDeliveryInfo(deliveryOption)
        }

    }

    fun setListener(listener: OnDeliveryOptionClickListener?) {
        if (listener != null) {
            this.listener = listener
        }
    }

    /**
     * A null argument keeps the current list but still forces a rebind. The list reference is
     * stored as is, so later changes the caller makes to it show up on the next bind.
     */
    fun setDeliveryOptions(deliveryOptions: ArrayList<DeliveryOption>?) {
        if (deliveryOptions != null) {
            this.deliveryOptions = deliveryOptions
        }
        notifyDataSetChanged()
    }
    fun setSelectedOption(selectedOption: DeliveryOption) {
        this.selectedOption = selectedOption
        notifyDataSetChanged()
    }

}
