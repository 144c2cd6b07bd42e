/*
 * Wraps one inflated service grid row for a RecyclerView; unlike the other grid holders shown,
 * bind also takes a grid-rule flag for the service item view.
 */
package com.dorvano.core.feature.landing.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.customview.GAServicePicker
import com.dorvano.databinding.RowServiceGrid4xBinding

class Grid4xViewHolder(val binding: RowServiceGrid4xBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        service: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean,
        shouldShowNewGridRule: Boolean
    ) {
        // Assigned before setData so the flag is already on the view when its data is set.
        binding.serviceItemView.shouldShowNewGridRule = shouldShowNewGridRule
        binding.serviceItemView.setData(service, listener, shouldDecreaseGridSizes)
        itemView.tag = service
    }
}
