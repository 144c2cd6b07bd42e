/*
 * Holds one header row of the reorder list and shows the given string as its title.
 */
package com.dorvano.market.feature.reorder.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.market.databinding.RowReorderHeaderBinding

class ReorderProductHeaderViewHolder(val binding: RowReorderHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHeaderText(headerText: String) {
        binding.titleTextView.text = headerText
    }
}
