/*
 * Binds one SectionData into a smart-suggestion row with its name and image. Unlike the category
 * item holder, it hands the item alone to the click callback, with no position. create inflates
 * the layout without attaching it, so the RecyclerView can attach the row itself.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowVerticalDetailSmartSuggestionItemBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.spamProtectedClick

class VerticalDetailSmartSuggestionItemViewHolder(private val binding: RowVerticalDetailSmartSuggestionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SectionData,
        clickListener: ((SectionData) -> Unit)
    ) {
        binding.run {
            title.text = item.name
            image.setImageUrl(item.imageURL)
            // The callback captures the item from this bind, so a recycled row reports the item it
            // was most recently bound to.
            itemView.spamProtectedClick { clickListener.invoke(item) }
        }
    }

    companion object {
        fun create(parent: ViewGroup): VerticalDetailSmartSuggestionItemViewHolder {
            val binding =
                RowVerticalDetailSmartSuggestionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return VerticalDetailSmartSuggestionItemViewHolder(binding)
        }
    }
}
