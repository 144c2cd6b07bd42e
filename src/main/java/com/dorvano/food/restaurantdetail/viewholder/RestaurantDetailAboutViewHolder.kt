/*
 * Binds one row from a positional list of SubInfo entries: index 0 fills working hours, index 1
 * distance and index 2 cuisines. For each slot, a non-null entry sets its text and icon and shows
 * both views, while a missing or null entry hides them, so shorter lists simply drop the later
 * slots.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.SubInfo
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailAboutBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class RestaurantDetailAboutViewHolder(private val binding: RowRestaurantDetailAboutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The three helpers each read only their own index, so their order does not matter; the
     * listener is set again on every bind, replacing any earlier one on a recycled row.
     */
    fun bind(subInfoItem: List<SubInfo?>, onAboutClick: () -> Unit) {
        bindWorkingHours(subInfoItem)
        bindDistance(subInfoItem)
        bindCuisines(subInfoItem)
        binding.root.setOnClickListener { onAboutClick.invoke() }
    }

    private fun bindCuisines(subInfoItem: List<SubInfo?>) {
        // A two-item list fails the size check, so cuisines and the second divider are hidden
        // without indexing past the end.
        if (subInfoItem.size > 2 && subInfoItem[2] != null) {
            binding.cuisinesTextView.text = subInfoItem[2]?.text
            binding.cuisinesImageView.setImageUrl(subInfoItem[2]?.icon)
            binding.cuisinesTextView.setVisible()
            binding.cuisinesImageView.setVisible()
        } else {
            binding.cuisinesTextView.setGone()
            binding.cuisinesImageView.setGone()
            binding.secondDivider.setGone()
        }
    }

    private fun bindDistance(subInfoItem: List<SubInfo?>) {
        // getOrNull returns null for a one-item list, so distance hides instead of throwing.
        val distanceInfo = subInfoItem.getOrNull(1)
        if (distanceInfo != null) {
            binding.distanceTextView.text = distanceInfo.text
            binding.distanceImageView.setImageUrl(distanceInfo.icon)
            binding.distanceTextView.setVisible()
            binding.distanceImageView.setVisible()
        } else {
            binding.distanceTextView.setGone()
            binding.distanceImageView.setGone()
        }

    }

    private fun bindWorkingHours(subInfoItem: List<SubInfo?>) {
        val workingHours = subInfoItem.getOrNull(0)
        if (workingHours != null) {
            binding.workingHoursTextView.text = workingHours.text
            binding.workingHoursImageView.setImageUrl(workingHours.icon)
            binding.workingHoursTextView.setVisible()
            binding.workingHoursImageView.setVisible()
        } else {
            binding.workingHoursTextView.setGone()
            binding.workingHoursImageView.setGone()
        }
    }

}
