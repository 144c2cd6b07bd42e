/*
 * Shows a list of payment options that all use SelectedPaymentOptionViewHolder and one layout, so
 * view types play no part. Callbacks arrive through the constructor or through the
 * PaymentOptionListenerSupport properties and are kept in mutable fields. onBindViewHolder copies
 * them into each holder, along with the checkbox, selection and dismiss settings, before binding
 * the item. Flag setters and item updates notify RecyclerView, so rows are rebound with the new
 * state.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.customview.PaymentOptionListenerSupport
import com.dorvano.food.ui.viewholder.SelectedPaymentOptionViewHolder
import com.dorvano.getirfood.databinding.ItemFoodSelectedPaymentOptionBinding

class SelectedPaymentOptionsAdapter(
    paymentOptionClickListener: (PaymentOptionBO) -> Unit,
    paymentOptionDeleteListener: (PaymentOptionBO) -> Unit,
    paymentOptionChangeListener: (PaymentOptionBO) -> Unit
) : RecyclerView.Adapter<SelectedPaymentOptionViewHolder>(), PaymentOptionListenerSupport {

    /**
     * These interface properties read and write the listener fields declared below, so setting
     * either side changes what the next bind passes to holders.
     */
    override var onPaymentOptionClick: (PaymentOptionBO) -> Unit
        get() = clickListener
        set(value) {
            clickListener = value
        }

    override var onPaymentOptionSelect: (PaymentOptionBO) -> Unit
        get() = deleteListener
        set(value) {
            deleteListener = value
        }

    override var onPaymentOptionDelete: (PaymentOptionBO) -> Unit
        get() = changeListener
        set(value) {
            changeListener = value
        }

    companion object {
        /**
         * Empty lambdas serve as defaults until a caller assigns dismiss or gMoney change
         * callbacks.
         */
        private val noOpDismiss: () -> Unit = { }
        val noOpGMoneyChange: (Boolean) -> Unit = { }
    }

    var clickListener: (PaymentOptionBO) -> Unit = paymentOptionClickListener
    var deleteListener: (PaymentOptionBO) -> Unit = paymentOptionDeleteListener
    var changeListener: (PaymentOptionBO) -> Unit = paymentOptionChangeListener
    var dismissListener: () -> Unit = noOpDismiss
    var gMoneyChangeListener: (Boolean) -> Unit = noOpGMoneyChange

    internal val items = mutableListOf<PaymentOptionBO>()

    /**
     * Each flag setter triggers a full rebind, since onBindViewHolder reads the value again for
     * every row.
     */
    var checkBoxEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectionEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SelectedPaymentOptionViewHolder, position: Int) {
        val paymentOption = items[position]

        with(holder) {
            checkChangeListener = gMoneyChangeListener
            gMoneyDisabled = selectionEnabled
            radioButtonVisible = checkBoxEnabled
            clickListener = dismissListener
            onItemClickListener = onPaymentOptionClick
            onItemDeleteListener = onPaymentOptionSelect
            onItemChangeListener = onPaymentOptionDelete
            // bind runs last, after every listener and flag has been set on the possibly reused
            // holder.
            bind(paymentOption)
        }
    }

    /**
     * viewType is ignored, so every row inflates the same selected-option layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPaymentOptionViewHolder =
        LayoutInflater.from(parent.context).let {
            ItemFoodSelectedPaymentOptionBinding.inflate(it, parent, false).run {
                SelectedPaymentOptionViewHolder(this)
            }
        }

    fun setItems(newItems: List<PaymentOptionBO>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns a copy, so callers can keep or change it without affecting the adapter's list.
     */
    fun getItems(): List<PaymentOptionBO> = items.toList()

    /**
     * Changes the existing item's gMoney fields and rebinds only that row; a position out of range
     * throws.
     */
    fun updateGMoneySelection(position: Int, isSelected: Boolean, isEnabled: Boolean) {
        items[position].run {
            isGMoneySelected = isSelected
            isGMoneyCheckBoxEnabled = isEnabled
        }
        notifyItemChanged(position)
    }

    fun replaceItem(position: Int, paymentOption: PaymentOptionBO) {
        items[position] = paymentOption
        notifyItemChanged(position)
    }
}
