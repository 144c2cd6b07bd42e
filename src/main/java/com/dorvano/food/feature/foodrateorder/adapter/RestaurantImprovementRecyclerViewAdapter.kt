/*
 * Lists improvement titles, each with a positive and a negative image, and stores each row's
 * choice in the mutable isPositive of its model inside the constructor's list. A click on either
 * image goes through the holder's onClick, which rewrites that field and redraws every row. bind
 * then maps the stored Boolean? onto the two images' activated states. Callers add rows with
 * addItem, read a choice with findPositiveByTitle and reset all choices with clearSelections.
 */
package com.dorvano.food.feature.foodrateorder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowRestaurantimprovementBinding

class RestaurantImprovementRecyclerViewAdapter(private val itemList: ArrayList<RestaurantImprovementModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImprovementViewHolder -> {
                val item = itemList[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return ImprovementViewHolder(this, RowRestaurantimprovementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun addItem(title: String) {
        itemList.add(RestaurantImprovementModel(title = title))
        // The row is appended at the end, so its index is size - 1; for example, a third title
        // lands at position 2.
        notifyItemInserted(itemList.size - 1)
    }

    fun findPositiveByTitle(title: String): Boolean? {
        // Returns null both when no row has the title and when the row is still unanswered; with
        // duplicate titles, the first match wins.
        return itemList.find { it.title == title }?.isPositive
    }

    fun clearSelections() {
        itemList.forEach { it.isPositive = null }
        notifyDataSetChanged()
    }

    inner class ImprovementViewHolder(private val adapter: RestaurantImprovementRecyclerViewAdapter, val binding: RowRestaurantimprovementBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(restaurantImprovementModel: RestaurantImprovementModel) {
            binding.titleTextView.text = restaurantImprovementModel.title
            if (restaurantImprovementModel.isPositive == null) {
                binding.positiveImageView.isActivated = false
                binding.negativeImageView.isActivated = false
            } else {
                binding.positiveImageView.isActivated = restaurantImprovementModel.isPositive!!
                binding.negativeImageView.isActivated = !restaurantImprovementModel.isPositive!!
            }
        }

        override fun onClick(v: View) {
            // Skips clicks while the row has no adapter position, such as during removal or before
            // a pending layout runs.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = adapter.itemList[bindingAdapterPosition]

            // A positive selection is cleared by any click; otherwise the clicked button decides
            item.isPositive = if (item.isPositive != null) {
                // Worked cases: a negative row becomes true when positive is clicked and stays
                // false when negative is clicked. A positive row becomes null whichever image is
                // clicked.
                if (item.isPositive!!) {
                    null
                } else {
                    v == binding.positiveImageView
                }
            } else {
                v == binding.positiveImageView
            }

            adapter.notifyDataSetChanged()
        }

        init {
            binding.positiveImageView.setOnClickListener(this)
            binding.negativeImageView.setOnClickListener(this)
        }
    }

    data class RestaurantImprovementModel(val title: String, var isPositive: Boolean? = null)
}
