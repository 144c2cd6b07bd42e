/*
 * Drives a RecyclerView of payment options whose rows come from
 * PaymentOptionViewHolderTypeFactoryImp, with the items held in a mutable list. onBindViewHolder
 * hands each holder its item and the adapter's current listeners. Selected-option rows also get
 * the gMoney change callback and the disabled flag. Setters and update methods change the list or
 * flags and then notify, so the affected rows are rebound.
 */
package com.dorvano.food.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.viewholder.SelectedPaymentOptionViewHolder

class PaymentOptionsAdapter : RecyclerView.Adapter<BaseViewHolder<PaymentOptionBO>>() {

    companion object {
        /**
         * No-op defaults keep every listener non-null, so rows can be bound before any caller
         * assigns callbacks.
         */
        private fun ignoreClick(it: PaymentOptionBO) {}
        private fun ignoreDelete(it: PaymentOptionBO) {}
        private fun ignoreChange(it: PaymentOptionBO) {}
        private fun ignoreGMoneyChange(it: Boolean) {}
    }

    val items: MutableList<PaymentOptionBO> = mutableListOf()

    var selectionEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    private val typeFactory: ViewHolderTypeFactory<PaymentOptionBO> = PaymentOptionViewHolderTypeFactoryImp()

    /**
     * Listeners are copied into holders at bind time, so replacing one affects only rows bound
     * afterwards.
     */
    var clickListener: (PaymentOptionBO) -> Unit = ::ignoreClick
    var deleteListener: (PaymentOptionBO) -> Unit = ::ignoreDelete
    var changeListener: (PaymentOptionBO) -> Unit = ::ignoreChange
    var gMoneyChangeListener: (Boolean) -> Unit = ::ignoreGMoneyChange

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentOptionBO>, position: Int) {
        (holder as? SelectedPaymentOptionViewHolder)?.run {
            checkChangeListener = gMoneyChangeListener
            gMoneyDisabled = selectionEnabled
        }
        holder.bind(items[position])
        holder.onItemClickListener = clickListener
        holder.onItemDeleteListener = deleteListener
        holder.onItemChangeListener = changeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentOptionBO> =
        typeFactory.createViewHolder(parent, viewType)

    fun setItems(value: List<PaymentOptionBO>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    /**
     * Mutates the existing item object and redraws just that row; a position outside items makes
     * the list access throw.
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

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // -1 (RecyclerView's NO_POSITION) returns -1 without indexing the list.
        if (position == -1) return -1
        return items[position].handleType(typeFactory)
    }
}
