/*
 * Wraps a RecyclerView that lists single-choice options through SingleOptionRecyclerViewAdapter. A
 * row selection is passed on to the caller's listener through a small wrapper listener.
 */
package com.dorvano.food.productdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.food.productdetail.adapter.SingleOptionRecyclerViewAdapter
import com.dorvano.food.productdetail.databinding.RowOptionCategoryRecyclerviewBinding
import com.dorvano.food.productdetail.util.OnSingleOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

class GAProductSingleOptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var adapter: SingleOptionRecyclerViewAdapter? = null

    private val binding: RowOptionCategoryRecyclerviewBinding =
        RowOptionCategoryRecyclerviewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null list keeps the current adapter. Otherwise a new adapter replaces all the rows.
     */
    fun setFoodProductOptionBO(foodProductOptionBOList: List<FoodProductOptionBO>?, singleOptionClickListener: OnSingleOptionClickListener?) {
        foodProductOptionBOList?.let {
            // The wrapper always forwards a null index, dropping whatever index the row reported.
            // It does nothing when the caller gave no listener.
            adapter = SingleOptionRecyclerViewAdapter(it, object : OnSingleOptionClickListener {
                override fun onOptionSelected(optionCategorySelection: FoodProductOptionBO, index: Int?) {
                    singleOptionClickListener?.onOptionSelected(optionCategorySelection, null)
                }
            })

            binding.optionRecyclerView.adapter = adapter
        }
    }
}
