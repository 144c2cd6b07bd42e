/*
 * Shows one RecyclerView row per payment option, each bound by a ChoosePaymentOptionViewHolder.
 * The adapter keeps the option list, the selectable and editable flags and the add-card callback.
 * onBindViewHolder copies all of these onto the holder, together with the three listeners, and
 * then binds the item. setItems, setSelectable and setEditable each rebind all rows; assigning the
 * internal properties directly or changing the callback does not.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodChoosePaymentOptionBinding
import com.dorvano.food.ui.customview.PaymentOptionListenerSupport
import com.dorvano.getirfood.ui.viewholder.ChoosePaymentOptionViewHolder

class FoodChoosePaymentOptionAdapter(
    paymentOptionClickListener: (PaymentOptionBO) -> Unit,
    paymentOptionDeleteListener: (PaymentOptionBO) -> Unit,
    paymentOptionChangeListener: (PaymentOptionBO) -> Unit
) : RecyclerView.Adapter<ChoosePaymentOptionViewHolder>(), PaymentOptionListenerSupport {
    /**
     * Replaced in place by setItems; direct edits from inside the module are not followed by a
     * notify call.
     */
    internal val items: MutableList<PaymentOptionBO> = mutableListOf()
    internal var selectable: Boolean = false

    internal var editable: Boolean = false

    /**
     * One row per option, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Defaults to a no-op, so rows bound before setAddCardCallback still receive a callable
     * action.
     */
    internal var addCardCallback: () -> Unit = {}

    fun setSelectable(isSelectable: Boolean) {
        selectable = isSelectable
        notifyDataSetChanged()
    }

    fun getAddCardCallback(): () -> Unit {
        return addCardCallback
    }

    fun setAddCardCallback(viewCallback: () -> Unit) {
        addCardCallback = viewCallback
    }

    fun getEditable(): Boolean {
        return editable
    }

    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        notifyDataSetChanged()
    }

    fun setItems(value: List<PaymentOptionBO>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    fun getItems(): List<PaymentOptionBO> {
        return items.toList()
    }

    fun getSelectable(): Boolean {
        return selectable
    }

    override fun onBindViewHolder(holder: ChoosePaymentOptionViewHolder, position: Int) {
        // position stays within 0 until items.size, because getItemCount reports items.size.
        val item = items[position]

        holder.run {
            // editable feeds radioVisible and selectable feeds unchecked. Flipping either flag
            // through its setter therefore updates every row on the following rebind.
            radioVisible = editable
            clickAction = addCardCallback
            unchecked = selectable
            // Inside run the holder is the receiver, so the labeled this makes it explicit that
            // the adapter's listener properties are passed.
            setItemClickListener(this@FoodChoosePaymentOptionAdapter.onPaymentOptionClick)
            // The delete listener reaches the delete slot and the change (select) listener the
            // change slot.
            setItemDeleteListener(this@FoodChoosePaymentOptionAdapter.onPaymentOptionDelete)
            setItemChangeListener(this@FoodChoosePaymentOptionAdapter.onPaymentOptionSelect)

            bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePaymentOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFoodChoosePaymentOptionBinding.inflate(inflater, parent, false)

        return ChoosePaymentOptionViewHolder(binding)
    }

    /**
     * Read at bind time only, so reassigning a listener affects rows bound afterwards; nothing
     * here calls notifyDataSetChanged.
     */
    override var onPaymentOptionDelete: (PaymentOptionBO) -> Unit = paymentOptionDeleteListener

    override var onPaymentOptionClick: (PaymentOptionBO) -> Unit = paymentOptionClickListener

    override var onPaymentOptionSelect: (PaymentOptionBO) -> Unit = paymentOptionChangeListener
}
