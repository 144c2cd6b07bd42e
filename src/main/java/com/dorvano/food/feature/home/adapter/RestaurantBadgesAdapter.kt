/*
 * Displays a list of Tag values. Each row's MultiTagChildLayout container receives one tag through
 * setInputData. setTags swaps the whole list and redraws every row.
 */
package com.dorvano.food.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.feature.home.customview.MultiTagChildLayout
import com.dorvano.getirfood.databinding.MultiTagsCustomItemBinding
import com.dorvano.getirfood.domain.model.business.Tag

class RestaurantBadgesAdapter(private var multiTag: List<Tag>) : RecyclerView.Adapter<RestaurantBadgesAdapter.RestaurantBadgesViewHolder>() {
    override fun getItemCount(): Int {
        return multiTag.size
    }

    override fun onBindViewHolder(holder: RestaurantBadgesViewHolder, position: Int) {
        holder.bindTag(multiTag[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantBadgesViewHolder {
        val binding = MultiTagsCustomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantBadgesViewHolder(binding)
    }

    class RestaurantBadgesViewHolder(val binding: MultiTagsCustomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Feeds the tag to the container and returns the container. onBindViewHolder does not use
         * the returned value.
         */
        fun bindTag(item: Tag): MultiTagChildLayout {
            return with(binding.container) {
                this.setInputData(item)
                this
            }
        }
    }

    fun setTags(tags: List<Tag>) {
        this.multiTag = tags
        // Triggers a full refresh with no diffing, so every visible row rebinds, even for
        // unchanged tags.
        notifyDataSetChanged()
    }
}
