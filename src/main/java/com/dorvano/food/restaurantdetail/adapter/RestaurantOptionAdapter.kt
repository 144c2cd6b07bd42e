/*
 * Shows a list of OptionItem values in a RecyclerView, one row per item. onCreateViewHolder
 * inflates a row binding and wraps it in an OptionViewHolder. onBindViewHolder then hands that
 * holder the item at its position. The adapter never changes the list itself.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantOptionItemBinding
import com.dorvano.food.restaurantdetail.model.OptionItem
import com.dorvano.food.restaurantdetail.viewholder.OptionViewHolder

class RestaurantOptionAdapter(
    private val optionList: List<OptionItem>
) :
    RecyclerView.Adapter<OptionViewHolder>() {

    override fun getItemCount(): Int {
        return optionList.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(optionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // Passing false leaves attaching the inflated row to the RecyclerView.
        return RowRestaurantOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { OptionViewHolder(this) }
    }
}
