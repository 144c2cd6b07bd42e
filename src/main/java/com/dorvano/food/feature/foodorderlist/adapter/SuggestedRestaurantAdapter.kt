/*
 * Lists suggested restaurants, giving the first item a large start margin and the last a small end
 * margin. A click on an item reports its id and a 1-based position through itemClickListener.
 * updateRestaurants replaces the whole list and redraws it.
 */
package com.dorvano.food.feature.foodorderlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.databinding.ItemSuggestedRestaurantBinding
import com.dorvano.getirfood.domain.model.business.RestaurantItemBO

class SuggestedRestaurantAdapter : RecyclerView.Adapter<SuggestedRestaurantAdapter.SuggestedRestaurantViewHolder>() {

    /**
     * Gets the restaurant id and the 1-based position of the clicked item.
     */
    var itemClickListener: ((String, Int) -> Unit)? = null
    var restaurants: List<RestaurantItemBO> = mutableListOf()
        private set

    override fun getItemCount(): Int = restaurants.size

    override fun onBindViewHolder(holder: SuggestedRestaurantViewHolder, position: Int) {
        // Guards against binding with no valid adapter position.
        if (position == RecyclerView.NO_POSITION) return
        holder.bind(restaurants[position])
        // Last item gets an end margin, first item a start margin.
        when (position) {
            // The lastIndex case is checked first, so a one-item list, where 0 is also the last
            // index, gets only the end margin.
            restaurants.lastIndex -> {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // The dimension is truncated to whole pixels with toInt.
                layoutParams.marginEnd = holder.binding.root.resources.getDimension(R.dimen.spacing_x_small).toInt()
                holder.itemView.layoutParams = layoutParams
            }
            0 -> {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginStart = holder.binding.root.resources.getDimension(R.dimen.spacing_x_large).toInt()
                holder.itemView.layoutParams = layoutParams
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedRestaurantViewHolder =
        SuggestedRestaurantViewHolder(
            ItemSuggestedRestaurantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    @SuppressLint("NotifyDataSetChanged")
    fun updateRestaurants(restaurantList: List<RestaurantItemBO>?) {
        // Only null is ignored, and an empty list clears the items.
        if (restaurantList == null) return
        restaurants = restaurantList
        notifyDataSetChanged()
    }

    inner class SuggestedRestaurantViewHolder(val binding: ItemSuggestedRestaurantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantItem: RestaurantItemBO) {
            binding.restaurantItemView.setRestaurantDetails(restaurantItem)
            binding.root.setOnClickListener { onItemClicked(restaurantItem, this@SuggestedRestaurantAdapter, this, it) }
        }

        // Reports the restaurant id with a 1-based position.
        private fun onItemClicked(data: RestaurantItemBO, adapter: SuggestedRestaurantAdapter, holder: SuggestedRestaurantViewHolder, view: View) {
            // A restaurant with a null id does not trigger the listener, and the third item, at
            // adapter position 2, reports 3.
            data.id?.let { adapter.itemClickListener?.invoke(it, holder.absoluteAdapterPosition + 1) }
        }
    }
}
