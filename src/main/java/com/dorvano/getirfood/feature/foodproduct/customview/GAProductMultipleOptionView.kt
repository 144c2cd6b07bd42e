/*
 * Shows multiple-choice options in a RecyclerView by passing the list and listener to a
 * MultipleOptionAdapter. Nothing is listed until setOptions is called with a non-null list.
 */
package com.dorvano.getirfood.feature.foodproduct.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.feature.foodproduct.adapter.MultipleOptionAdapter
import com.dorvano.getirfood.feature.foodproduct.util.MultipleOptionListener
import com.dorvano.databinding.FoodProductOptionRecyclerBinding

class GAProductMultipleOptionView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs){

    private var adapter: MultipleOptionAdapter? = null
    private var binding = FoodProductOptionRecyclerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Width fills the parent while height follows the list's content.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOptions(options: List<FoodProductOptionBO>?, listener: MultipleOptionListener?) {
        // A null list keeps whatever adapter was set before.
        if (options != null) {
            // A fresh adapter is built on every non-null call rather than updating the previous
            // one.
            adapter = MultipleOptionAdapter(options, listener)
            binding.recyclerView.adapter = adapter
        }
    }
}
