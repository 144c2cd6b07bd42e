/*
 * Shows a fixed list of tags in a RecyclerView, inflating one row per tag and binding it through
 * the view holder, which also receives a shared click callback.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.Tags
import com.dorvano.food.restaurantdetail.databinding.MultiTagItemBinding
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailMultiTagViewHolder

@StabilityInferred(parameters = 0)
class MultiTagAdapter(private val tagList: List<Tags>, private val onTagClickListener: () -> Unit) :
    RecyclerView.Adapter<RestaurantDetailMultiTagViewHolder>() {
    override fun getItemCount() = tagList.size

    override fun onBindViewHolder(holder: RestaurantDetailMultiTagViewHolder, position: Int) {
        // Every row gets the same no-argument callback, so the listener is not told which tag or
        // position was tapped.
        holder.bind(tagList[position], onTagClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantDetailMultiTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = MultiTagItemBinding.inflate(inflater, parent, false)
        return RestaurantDetailMultiTagViewHolder(binding)
    }
}
