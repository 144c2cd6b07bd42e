/*
 * Shows a list of product options as rows. Each row is inflated from the multiple-selection row
 * binding and wrapped in a MultipleOptionViewHolder, and every row is given the same click
 * listener that was passed to the constructor.
 */
package com.dorvano.food.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.RowMultipleProductSelectionBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.food.productdetail.viewholder.MultipleOptionViewHolder
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

class MultipleOptionRecyclerViewAdapter(
    mOptions: List<FoodProductOptionBO>,
    mOnCategoryOptionClickListener: OnCategoryOptionClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is kept as given. The row count and each bound row come straight from it, so its
     * size must not change without notifying the adapter.
     */
    val options: List<FoodProductOptionBO> = mOptions
    val categoryOptionClickListener = mOnCategoryOptionClickListener

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MultipleOptionViewHolder instances, so this safe cast
        // matches every holder this adapter makes.
        val viewHolder = holder as? MultipleOptionViewHolder
        viewHolder?.bindMultipleOption(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowMultipleProductSelectionBinding =
            RowMultipleProductSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The same listener instance, which may be null, goes to every row created.
        return MultipleOptionViewHolder(rowMultipleProductSelectionBinding, categoryOptionClickListener)
    }

}
