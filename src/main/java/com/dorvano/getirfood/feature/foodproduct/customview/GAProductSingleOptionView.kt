/*
 * Shows single-choice options in a RecyclerView through a SingleOptionAdapter, wrapping the
 * caller's listener in SingleOptionSelectionAdapter so selections are forwarded without a footer
 * limit.
 */
package com.dorvano.getirfood.feature.foodproduct.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.feature.foodproduct.adapter.SingleOptionAdapter
import com.dorvano.getirfood.feature.foodproduct.util.OptionSelectionListener
import com.dorvano.databinding.FoodProductOptionRecyclerBinding

class GAProductSingleOptionView(context: Context, attrs: AttributeSet?): LinearLayout(context,attrs){

    private var adapter: SingleOptionAdapter? = null
    private var binding = FoodProductOptionRecyclerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Forwards every selection to the wrapped listener but always replaces selectionLimitForFooter
     * with null; if no listener was given, selections are dropped.
     */
    class SingleOptionSelectionAdapter(private val listener: OptionSelectionListener?) : OptionSelectionListener {

        override fun onOptionSelected(optionCategorySelection: FoodProductOptionBO, selectionLimitForFooter: Int?) {
            listener?.onOptionSelected(optionCategorySelection, null)
        }
    }

    fun setOptions(options: List<FoodProductOptionBO>?, listener: OptionSelectionListener?) {
        if (options != null) {
            // Each non-null call builds a new adapter and wrapper, replacing both the list and the
            // listener.
            adapter = SingleOptionAdapter(options, SingleOptionSelectionAdapter(listener))
            binding.recyclerView.adapter = adapter
        }
    }
}
