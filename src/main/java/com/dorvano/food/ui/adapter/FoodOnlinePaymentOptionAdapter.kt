/*
 * Shows a list of online payment options as one grouped row in a RecyclerView. getItemCount
 * reports a single row whenever the list is non-empty, and on each bind that one view holder
 * receives the whole list along with the three callbacks. replaceItems and updateItem change the
 * backing list and then request a full rebind, so the group row is redrawn from scratch.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.customview.PaymentOptionListenerSupport
import com.dorvano.getirfood.databinding.ItemFoodGroupHolderBinding

class FoodOnlinePaymentOptionAdapter(
    paymentOptionClickListener: ((paymentOptionBo: PaymentOptionBO) -> Unit),
    paymentOptionDeleteListener: ((paymentOptionBo: PaymentOptionBO) -> Unit),
    paymentOptionChangeListener: ((paymentOptionBo: PaymentOptionBO) -> Unit)
) : RecyclerView.Adapter<OnlinePaymentGroupViewHolder>(), PaymentOptionListenerSupport {

    override var onPaymentOptionClick: ((paymentOptionBo: PaymentOptionBO) -> Unit) =
        paymentOptionClickListener

    override var onPaymentOptionSelect: ((paymentOptionBo: PaymentOptionBO) -> Unit) =
        paymentOptionDeleteListener

    override var onPaymentOptionDelete: ((paymentOptionBo: PaymentOptionBO) -> Unit) =
        paymentOptionChangeListener

    /**
     * Only this adapter mutates this list; the items getter hands out copies, so callers cannot
     * change it behind the adapter.
     */
    private val paymentOptions = mutableListOf<PaymentOptionBO>()

    // Returns a snapshot copy of the current payment options
    val items: List<PaymentOptionBO>
        get() = paymentOptions.toList()

    // All payment options are rendered inside a single group row
    override fun getItemCount(): Int {
        return if (paymentOptions.isNotEmpty()) 1 else 0
    }

    /**
     * position is ignored because there is at most one row. With three options, the single holder
     * gets all three.
     */
    override fun onBindViewHolder(holder: OnlinePaymentGroupViewHolder, position: Int) {
        holder.populatePaymentOptions(
            paymentOptions,
            onPaymentOptionClick,
            onPaymentOptionSelect,
            onPaymentOptionDelete
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlinePaymentGroupViewHolder {
        val binding = ItemFoodGroupHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlinePaymentGroupViewHolder(binding)
    }

    /**
     * Clearing first means an empty list removes the group row, because getItemCount then returns
     * 0.
     */
    fun replaceItems(newItems: List<PaymentOptionBO>) {
        paymentOptions.clear()
        paymentOptions.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * position indexes the option list, not adapter rows. A position outside 0 until the list size
     * throws IndexOutOfBoundsException from the list assignment.
     */
    fun updateItem(position: Int, paymentOption: PaymentOptionBO) {
        paymentOptions[position] = paymentOption
        notifyDataSetChanged()
    }
}
