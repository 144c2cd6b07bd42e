/*
 * Lists a restaurant's working hours with one row per entry, showing each entry's title and value
 * in two text views. getItemCount returns the list size, and onCreateViewHolder inflates a row
 * binding without attaching it to the parent. onBindViewHolder then passes the entry at that
 * position to the holder's bind.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowFoodrestaurantworkinghoursBinding
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO

class RestaurantAboutWorkingHoursRecyclerViewAdapter(
        private val workingHours: ArrayList<RestaurantAboutWorkingHoursBO>
) : RecyclerView.Adapter<RestaurantAboutWorkingHoursRecyclerViewAdapter.WorkingHoursViewHolder>() {

    override fun getItemCount(): Int {
        return workingHours.size
    }

    override fun onBindViewHolder(holder: WorkingHoursViewHolder, position: Int) {
        holder.bind(workingHours[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingHoursViewHolder {
        val binding = RowFoodrestaurantworkinghoursBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkingHoursViewHolder(binding)
    }

    inner class WorkingHoursViewHolder(private val binding: RowFoodrestaurantworkinghoursBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both texts are overwritten on every bind, so a recycled row never keeps an earlier
         * entry's text.
         */
        fun bind(restaurantAboutWorkingHours: RestaurantAboutWorkingHoursBO) {
            binding.restaurantWorkingDaysTextView.text = restaurantAboutWorkingHours.title
            binding.restaurantWorkingHoursTextView.text = restaurantAboutWorkingHours.value
        }
    }
}
