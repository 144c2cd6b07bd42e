/*
 * Presents door-payment options as a single RecyclerView row: the item count is 1 whenever the
 * list has entries and 0 otherwise. That one FoodDoorPaymentGroupViewHolder receives the whole
 * list and the three listeners on each bind. setItems and the showCards setter both call
 * notifyDataSetChanged, which makes the holder rebuild its options.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.customview.PaymentOptionListenerSupport
import com.dorvano.getirfood.databinding.ItemFoodGroupHolderBinding

class FoodDoorPaymentOptionAdapter(
    paymentOptionClickListener: (PaymentOptionBO) -> Unit,
    paymentOptionDeleteListener: (PaymentOptionBO) -> Unit,
    paymentOptionChangeListener: (PaymentOptionBO) -> Unit
) : RecyclerView.Adapter<FoodDoorPaymentGroupViewHolder>(), PaymentOptionListenerSupport {
    /**
     * The holder receives this list object itself. Changing it without setItems leaves the screen
     * stale until some other rebind happens.
     */
    internal val items: MutableList<PaymentOptionBO> = mutableListOf()
    private var onVisibilityChange: (Boolean) -> Unit  = {}
    /**
     * Every write, including one that repeats the current value, triggers notifyDataSetChanged.
     */
    var showCards: Boolean = false
        set(visible) {
            field = visible
            notifyDataSetChanged()
        }

    // All options are rendered by a single group holder
    override fun getItemCount(): Int {
        if (items.isNotEmpty()) {
            return 1
        }
        return 0
    }

    fun getVisibilityListener(): (Boolean) -> Unit {
        return onVisibilityChange
    }

    fun setVisibilityListener(booleanCallback: (Boolean) -> Unit) {
        onVisibilityChange = booleanCallback
    }

    /**
     * Clears and refills the existing list instead of replacing the reference, then refreshes
     * once.
     */
    fun setItems(value: List<PaymentOptionBO>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    fun getItems(): List<PaymentOptionBO> {
        // Hands out a snapshot, so later setItems calls don't alter what the caller holds.
        return items.toList()
    }

    override fun onBindViewHolder(holder: FoodDoorPaymentGroupViewHolder, position: Int) {
        // This order gives onDelete the delete listener and onChange the change (select)
        // listener.
        holder.bindOptions(
            items,
            this.onPaymentOptionClick,
            this.onPaymentOptionDelete,
            this.onPaymentOptionSelect
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodDoorPaymentGroupViewHolder {
        val binding = ItemFoodGroupHolderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodDoorPaymentGroupViewHolder(binding)
    }

    /**
     * The holder gets these values at bind time, so reassigning one takes effect only on the next
     * bind.
     */
    override var onPaymentOptionDelete: (PaymentOptionBO) -> Unit = paymentOptionDeleteListener

    override var onPaymentOptionClick: (PaymentOptionBO) -> Unit = paymentOptionClickListener

    override var onPaymentOptionSelect: (PaymentOptionBO) -> Unit = paymentOptionChangeListener
}
