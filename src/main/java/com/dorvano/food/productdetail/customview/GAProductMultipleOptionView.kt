/*
 * Wraps a RecyclerView that lists options through MultipleOptionRecyclerViewAdapter. The view
 * fills its parent's width, takes its content's height and passes the caller's category listener
 * through to the adapter.
 */
package com.dorvano.food.productdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.food.productdetail.adapter.MultipleOptionRecyclerViewAdapter
import com.dorvano.food.productdetail.databinding.RowOptionCategoryRecyclerviewBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

class GAProductMultipleOptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var adapter: MultipleOptionRecyclerViewAdapter? = null

    private val binding: RowOptionCategoryRecyclerviewBinding =
        RowOptionCategoryRecyclerviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width and content height apply even when the view is created in code without layout
        // params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null list leaves the current adapter and its rows untouched. A non-null list always builds
     * a new adapter, so each call replaces the rows instead of merging them. The listener may be
     * null and is passed through as is.
     */
    fun setFoodProductOptionBO(foodProductOptionBOList: List<FoodProductOptionBO>?, categoryOptionClickListener: OnCategoryOptionClickListener?) {
        foodProductOptionBOList?.let {
            adapter = MultipleOptionRecyclerViewAdapter(it, categoryOptionClickListener)
            binding.optionRecyclerView.adapter = adapter
        }
    }
}
