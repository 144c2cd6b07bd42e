/*
 * Shows one section entry as a row with its name and remote image, and reports taps to a
 * caller-supplied listener together with the row's position. The companion create inflates the
 * row, and bind fills it for each item shown.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowVerticalDetailedCuisineItemBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.spamProtectedClick

class VerticalDetailCategoryItemViewHolder(private val binding: RowVerticalDetailedCuisineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SectionData,
        clickListener: ((SectionData, Int) -> Unit)
    ) {
        binding.run {
            title.text = item.name
            image.setImageUrl(item.imageURL)
            // layoutPosition is read when the tap happens, not at bind time, so the position
            // passed matches the row's current place in the layout.
            itemView.spamProtectedClick { clickListener(item, layoutPosition) }
        }
    }

    companion object {
        fun create(parent: ViewGroup): VerticalDetailCategoryItemViewHolder {
            val binding =
                RowVerticalDetailedCuisineItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return VerticalDetailCategoryItemViewHolder(binding)
        }
    }
}
