/*
 * Adapts a list of payment options to one ChoosePaymentOptionViewHolder per option, so
 * getItemCount equals the list size. Each bind pushes into the holder the editable and selectable
 * flags, the add-card callback, the three option callbacks and then the option itself. Changes to
 * any of these reach only rows that are rebound. setItems, setSelectable and setEditable call
 * notifyDataSetChanged for that reason. setAddCardCallback and the listener setters do not, so
 * visible rows keep the old callback until their next bind.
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
    internal val items: MutableList<PaymentOptionBO> = mutableListOf()
    /**
     * Assigning this internal property directly, instead of through setSelectable, skips the
     * rebind, so visible rows keep the old value; the same holds for editable.
     */
    internal var selectable: Boolean = false

    internal var editable: Boolean = false

    override fun getItemCount(): Int = items.size

    /**
     * Handed to every holder on bind as its click action; the default does nothing.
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
        // position is bounded by getItemCount, which is items.size. This index stays in range as
        // long as the list changes only through setItems, which notifies.
        val item = items[position]

        holder.run {
            setRadioVisible(editable)
            setClickAction(addCardCallback)
            setUnchecked(selectable)
            // Through these getters the constructor's delete listener reaches
            // setOnItemDeleteListener and its change listener reaches setOnItemChangeListener.
            setOnItemClickListener(this@FoodChoosePaymentOptionAdapter.getOnPaymentOptionClick())
            setOnItemDeleteListener(this@FoodChoosePaymentOptionAdapter.getOnPaymentOptionSelect())
            setOnItemChangeListener(this@FoodChoosePaymentOptionAdapter.getOnPaymentOptionDelete())

            bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePaymentOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemFoodChoosePaymentOptionBinding.inflate(inflater, parent, false)

        return ChoosePaymentOptionViewHolder(binding)
    }

    private var onPaymentOptionDelete = paymentOptionDeleteListener

    private var onPaymentOptionClick = paymentOptionClickListener

    private var onPaymentOptionSelect = paymentOptionChangeListener



    override fun setOnPaymentOptionClick(paymentOptionCallback: (PaymentOptionBO) -> Unit) {
        this.onPaymentOptionClick = paymentOptionCallback
    }

    override fun getOnPaymentOptionClick(): (PaymentOptionBO) -> Unit {
        return onPaymentOptionClick
    }

    override fun getOnPaymentOptionSelect(): (PaymentOptionBO) -> Unit {
        return onPaymentOptionDelete
    }

    override fun setOnPaymentOptionSelect(paymentOptionCallback: (PaymentOptionBO) -> Unit) {
        this.onPaymentOptionSelect = paymentOptionCallback
    }

    override fun getOnPaymentOptionDelete(): (PaymentOptionBO) -> Unit {
        return onPaymentOptionSelect
    }

    override fun setOnPaymentOptionDelete(paymentOptionCallback: (PaymentOptionBO) -> Unit) {
        this.onPaymentOptionDelete = paymentOptionCallback
    }
}
