/*
 * Shows suggested food products in a RecyclerView, binding each FoodProductBO to a
 * FoodSuggestionProductViewHolder with one shared click listener. updateItems replaces the whole
 * list and redraws every row.
 */
package com.dorvano.food.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.RowSuggestionProductBinding
import com.dorvano.food.basket.viewholder.FoodSuggestionProductViewHolder
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import java.util.ArrayList

class FoodProductSuggestionAdapter : RecyclerView.Adapter<FoodSuggestionProductViewHolder>() {

    var items: ArrayList<FoodProductBO> = arrayListOf()
    /**
     * Passed by value into each bind call, so a listener set later reaches only rows bound after
     * that.
     */
    private var onItemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FoodSuggestionProductViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        holder.bind(items[position], onItemClickListener)
        // Only the last position, items.size - 1, gets the spacing_x_large end margin; with three
        // items that is position 2.
        if (items.size - 1 == position) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                marginEnd = holder.binding.root.resources.getDimension(R.dimen.spacing_x_large).toInt()
                // Assigning the params back makes the view apply the new margin.
                holder.itemView.layoutParams = this
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodSuggestionProductViewHolder {
        val binding =
            RowSuggestionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodSuggestionProductViewHolder(binding)
    }

    fun updateItems(newList: ArrayList<FoodProductBO>) {
        // A fresh list is built and newList copied into it, so later changes to newList, or to a
        // held reference to the old items, do not reach the adapter.
        items = arrayListOf()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?) {
        this.onItemClickListener = clickListener
    }
}
