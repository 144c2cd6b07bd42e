/*
 * Wraps one inflated service grid row for a RecyclerView; bind forwards the service, selection
 * listener and size flag to the row's service item view.
 */
package com.dorvano.core.feature.landing.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.customview.GAServicePicker
import com.dorvano.databinding.RowServiceGrid1xBinding

class Grid1xViewHolder(val binding: RowServiceGrid1xBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        service: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean
    ) {
        binding.serviceItemView.setData(service, listener, shouldDecreaseGridSizes)
        // Replaces the row's tag with the latest bound service on each rebind.
        itemView.tag = service
    }
}
