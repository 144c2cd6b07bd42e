/*
 * Shows a list of payment options in a RecyclerView, building each row through
 * PaymentOptionViewHolderTypeFactoryImp. The adapter keeps its own copy of the items and three
 * optional callbacks set by the screen. Each item's view type comes from handleType on the item
 * with the factory, and onCreateViewHolder passes that number back to the same factory. On every
 * bind the current callbacks are copied onto the holder, so a callback set later reaches rows only
 * once they are bound again.
 */
package com.dorvano.common.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.BKMPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.SelectedPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.core.domain.model.business.PaymentOptionBO

class PaymentOptionsAdapter : RecyclerView.Adapter<BaseViewHolder<PaymentOptionBO>>() {

    private var clickedListener: ((item: PaymentOptionBO) -> Unit)? = null
    private var gMoneyButtonListener: ((item: PaymentOptionBO) -> Unit)? = null
    private var checkedListener: ((Boolean) -> Unit)? = null
    private val dataItems = arrayListOf<PaymentOptionBO>()
    /**
     * The same factory instance serves both getItemViewType and onCreateViewHolder, so type
     * numbers and holder creation stay in step.
     */
    val typeFactory: ViewHolderTypeFactory<PaymentOptionBO> = PaymentOptionViewHolderTypeFactoryImp()

    fun setClickListener(listener: ((item: PaymentOptionBO) -> Unit)?) {
        clickedListener = listener
    }

    fun setActionListener(listener: ((item: PaymentOptionBO) -> Unit)?) {
        gMoneyButtonListener = listener
    }

    override fun getItemCount() = dataItems.size

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is passed back as the type instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        return dataItems[position].handleType(typeFactory)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentOptionBO>, position: Int) {
        holder.bind(dataItems[position])
        // Listeners are reassigned on every bind because holders are recycled between items and
        // may still carry earlier values.
        holder.onItemClickListener = clickedListener
        holder.onItemChangeListener = gMoneyButtonListener
        // The checked callback is passed only to these two holder classes, each under its own
        // property name.
        if (holder is SelectedPaymentOptionViewHolder) {
            holder.gMoneyCheckedListener = checkedListener
        } else if (holder is BKMPaymentOptionViewHolder) {
            holder.checkedChangeListener = checkedListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = typeFactory.createViewHolder(parent, viewType)

    fun setSelectionListener(listener: ((isChecked: Boolean) -> Unit)?) {
        checkedListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<PaymentOptionBO>) {
        dataItems.clear()
        dataItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * position must lie within the current items, as ArrayList.set throws for any index outside 0
     * until size.
     */
    fun updateItem(position: Int, paymentOption: PaymentOptionBO) {
        dataItems[position] = paymentOption
        notifyItemChanged(position)
    }
}
