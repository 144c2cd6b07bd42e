/*
 * Shows delivery time choices as a vertical list. The init block inflates a layout that holds a
 * recycler view, then attaches a divider decoration and a DeliveryTimeOptionsAdapter to it, and
 * every public method forwards to that adapter. Callers load rows with setOptions and register
 * callbacks with setListener. The two select methods edit the adapter's option objects in place,
 * so at most the option whose key matches stays selected, and then they redraw every row.
 */
package com.dorvano.market.feature.checkout.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.domain.model.business.DeliveryTimeOption
import com.dorvano.databinding.LayoutMarketDeliveryTimeViewBinding
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.feature.checkout.adapter.DeliveryTimeOptionsAdapter

internal class DeliveryTimeOptionsView constructor(
    context: Context,
    attrs: AttributeSet?

) : LinearLayout(context, attrs) {

    private var binding: LayoutMarketDeliveryTimeViewBinding

    private val adapter: DeliveryTimeOptionsAdapter

    interface CustomClickListener {
        fun onOptionClicked(deliveryTimeOption: DeliveryTimeOption)
        fun onOptionChanged(deliveryTimeOption: DeliveryTimeOption)
    }

    init {
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = LayoutMarketDeliveryTimeViewBinding.inflate(LayoutInflater.from(context), this)
        adapter = DeliveryTimeOptionsAdapter(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        binding.recyclerView.addItemDecoration(ListDividerItemDecoration(context))
        binding.recyclerView.adapter = adapter
    }

    fun refresh() {
        adapter.selectSlottedOptions()
    }

    /**
     * Clears every option, then sets only the on-demand one to isSelected. With an on-demand row
     * and a slotted row, true leaves only on-demand selected and false leaves neither selected.
     */
    fun selectOnDemand(isSelected: Boolean) {
        adapter.deliveryTimeOptions.forEach {
            it.isSelected = false
            if (it.key == DeliveryTimeOptionKey.OnDemand.value) it.isSelected = isSelected
        }
        // The items were changed in place, so the whole range is re-bound; without this call the
        // rows would keep showing their old selection state.
        adapter.notifyItemRangeChanged(0, adapter.deliveryTimeOptions.size)
    }

    /**
     * Works like selectOnDemand, but keeps only the option whose key is Slotted.
     */
    fun selectSlotted(isSelected: Boolean) {
        adapter.deliveryTimeOptions.forEach {
            it.isSelected = false
            if (it.key == DeliveryTimeOptionKey.Slotted.value) it.isSelected = isSelected
        }
        adapter.notifyItemRangeChanged(0, adapter.deliveryTimeOptions.size)
    }

    fun setListener(customClickListener: CustomClickListener) {
        adapter.listener = customClickListener
    }

    fun setOptions(list: List<DeliveryTimeOption>) {
        adapter.replaceOptions(list)
    }

}
