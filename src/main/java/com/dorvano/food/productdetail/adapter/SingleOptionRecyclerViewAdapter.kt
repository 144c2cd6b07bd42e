/*
 * Feeds a fixed list of single-choice product options into a RecyclerView, giving each option one
 * SingleOptionViewHolder row and handing the same click listener to every row it creates.
 */
package com.dorvano.food.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.RowSingleProductSelectionBinding
import com.dorvano.food.productdetail.util.OnSingleOptionClickListener
import com.dorvano.food.productdetail.viewholder.SingleOptionViewHolder
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

class SingleOptionRecyclerViewAdapter(private val mOptions: List<FoodProductOptionBO>, private val mOnSingleOptionClickListener: OnSingleOptionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mOptions.count()

    /**
     * The safe cast leaves a holder of any other type unbound. onCreateViewHolder only ever
     * returns SingleOptionViewHolder, so in practice every row is bound to the option at its
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SingleOptionViewHolder)?.bindSingleOption(mOptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false for attachToParent lets the RecyclerView attach the row itself, while the
        // parent still supplies the row's layout params.
        return SingleOptionViewHolder(RowSingleProductSelectionBinding.inflate(layoutInflater, parent, false), mOnSingleOptionClickListener)
    }
}
