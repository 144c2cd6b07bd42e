/*
 * Shows a list of payment options as a single RecyclerView row. getItemCount reports one item
 * whenever the list is non-empty. onBindViewHolder hands the whole list and three callbacks to
 * FoodAddCardPaymentGroupViewHolder, which builds one child view per option. The callbacks start
 * as the constructor arguments and can be replaced through the PaymentOptionListenerSupport
 * setters, which do not notify, so a replacement reaches the row only on its next bind. setItems
 * and the showCards setter call notifyDataSetChanged so the row is rebuilt.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.customview.PaymentOptionListenerSupport
import com.dorvano.getirfood.databinding.ItemFoodGroupHolderBinding

class FoodAddCardButtonAdapter(
    paymentOptionClickListener: (PaymentOptionBO) -> Unit,
    paymentOptionDeleteListener: (PaymentOptionBO) -> Unit,
    paymentOptionChangeListener: (PaymentOptionBO) -> Unit
) : RecyclerView.Adapter<FoodAddCardPaymentGroupViewHolder>(), PaymentOptionListenerSupport {
    /**
     * Read directly on every bind, so replace it through setItems to get a refresh. Do not pass
     * this same list to setItems, because clear would empty it before addAll and leave the adapter
     * with no options.
     */
    internal val items: MutableList<PaymentOptionBO> = mutableListOf()
    private var onVisibilityChange: (Boolean) -> Unit = {}
    var showCards: Boolean = false
        set(visible) {
            field = visible
            notifyDataSetChanged()
        }

    // All options are rendered by a single group holder
    override fun getItemCount(): Int {
        // For example, five options give a count of 1 and one holder shows all five, while an
        // empty list gives 0 and no row is drawn.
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

    fun setItems(value: List<PaymentOptionBO>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    fun getItems(): List<PaymentOptionBO> {
        return items.toList()
    }

    override fun onBindViewHolder(holder: FoodAddCardPaymentGroupViewHolder, position: Int) {
        // position is ignored because the only position is 0. Through these getters the
        // constructor's delete listener reaches the holder's onDelete parameter and its change
        // listener reaches onChange.
        holder.bindOptions(
            items, getOnPaymentOptionClick(), getOnPaymentOptionSelect(), getOnPaymentOptionDelete())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodAddCardPaymentGroupViewHolder {
        val binding = ItemFoodGroupHolderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodAddCardPaymentGroupViewHolder(binding)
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
