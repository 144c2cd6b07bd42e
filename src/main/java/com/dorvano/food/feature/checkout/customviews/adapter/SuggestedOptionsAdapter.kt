/*
 * Shows payment options in a RecyclerView and tracks selection through the isSelected flag on each
 * option object. Before it marks a new option, it clears the first option already marked.
 * getItemViewType asks each option for its view type through the factory, and onCreateViewHolder
 * passes that number back to the same factory to build the holder. Row clicks go through
 * onBindViewHolder, which may update the selection and then calls the replaceable onItemClick
 * callback.
 */
package com.dorvano.food.feature.checkout.customviews.adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO

@StabilityInferred(parameters = 0)
class SuggestedOptionsAdapter : RecyclerView.Adapter<BaseViewHolder<PaymentOptionBO>>() {

    /**
     * Holds the caller's option objects, and selection lives in their flags, so changes made to
     * the list or flags from outside skip the notify calls.
     */
    val options = mutableListOf<PaymentOptionBO>()

    private val viewHolderTypeFactory: ViewHolderTypeFactory<PaymentOptionBO> = SuggestedOptionViewHolderTypeFactoryImp()

    /**
     * The default is a no-op, so clicks do nothing until a caller assigns a handler.
     */
    var onItemClick: (PaymentOptionBO) -> Unit = ::onDefaultClick

    private fun onDefaultClick(option: PaymentOptionBO) {
    }

    fun replaceOptions(value: List<PaymentOptionBO>) {
        this.options.clear()
        this.options.addAll(value)
        notifyDataSetChanged()
    }

    fun selectOption(selectedOption: PaymentOptionBO) {
        val oldSelectedIndex = options.indexOfFirst { it.isSelected }
        if (oldSelectedIndex != -1) {
            options[oldSelectedIndex].isSelected = false
            notifyItemChanged(oldSelectedIndex)
        }
        // indexOf matches by equals, so the row refreshed is the first option equal to
        // selectedOption, while the flag is set on the passed object itself.
        val newSelectedIndex = options.indexOf(selectedOption)
        selectedOption.isSelected = true
        notifyItemChanged(newSelectedIndex)
    }

    override fun getItemCount(): Int = options.size

    override fun getItemViewType(position: Int): Int {
        if (position == -1) return -1
        // The option chooses its own view type through the factory, and onCreateViewHolder later
        // hands this number back to that factory.
        return options[position].handleType(viewHolderTypeFactory)
    }

    fun clearSelection() {
        val oldSelectedIndex = options.indexOfFirst { it.isSelected }
        if (oldSelectedIndex != -1) {
            options[oldSelectedIndex].isSelected = false
            notifyItemChanged(oldSelectedIndex)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentOptionBO>, position: Int) {
        val bo = options[position]
        holder.bind(bo)
        holder.itemView.setOnClickListener { view: View? ->
            when (bo.paymentOptionViewType) {
                // Informational rows are not clickable
                Constants.FoodPaymentOptionViewTypes.viewTypeSeven -> return@setOnClickListener
                // This row only notifies the caller and leaves the current selection as it is.
                Constants.FoodPaymentOptionViewTypes.viewTypeTwo -> onItemClick(bo)
                else -> {
                    // The selection changes before the callback runs, so onItemClick already sees
                    // the new isSelected state.
                    selectOption(bo)
                    onItemClick(bo)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentOptionBO> {
        return viewHolderTypeFactory.createViewHolder(parent, viewType)
    }

}
