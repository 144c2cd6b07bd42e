/*
 * Shows a list of FoodRateChipsBO items as chips in a RecyclerView, and ListAdapter diffs each new
 * list against the old one with DIFF_UTIL. onCreateViewHolder inflates one chip binding per
 * holder, and onBindViewHolder hands the item and the current click listener to that holder. The
 * listener is passed only at bind time, so one set after rows are bound reaches those rows only
 * when they are bound again.
 */
package com.dorvano.food.feature.foodrateorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.food.feature.foodrateorder.viewholder.FoodRateChipViewHolder
import com.dorvano.getirfood.databinding.FoodRateChipviewBinding
import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO

class FoodRateChipRecyclerViewAdapter :
    ListAdapter<FoodRateChipsBO, FoodRateChipViewHolder>(DIFF_UTIL) {

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<FoodRateChipsBO>() {
            override fun areItemsTheSame(oldItem: FoodRateChipsBO, newItem: FoodRateChipsBO): Boolean {
                // Chips with the same id count as one item, so a chip whose other fields change is
                // updated in place rather than removed and inserted.
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: FoodRateChipsBO, newItem: FoodRateChipsBO): Boolean {
                // Any difference found by FoodRateChipsBO equality makes the row rebind.
                return (oldItem == newItem)
            }

        }
    }

    /**
     * Stays null until setClickListener is called.
     */
    private var clickListener: ((String, String) -> Unit)? = null
    
    override fun onBindViewHolder(holder: FoodRateChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.setChip(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodRateChipViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        return FoodRateChipViewHolder(FoodRateChipviewBinding.inflate(inflater, parent, false))
    }

    fun setClickListener(clickListener: (String, String) -> Unit) {
        this.clickListener = clickListener
    }
}
