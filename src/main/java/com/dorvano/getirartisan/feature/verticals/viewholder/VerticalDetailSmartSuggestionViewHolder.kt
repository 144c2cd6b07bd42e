/*
 * Hosts a nested list of section entries inside one row of an outer list. bind gives the inner
 * RecyclerView an ArtisanVerticalSmartSuggestionAdapter on first use and refreshes it on every
 * bind. Taps in the inner list are forwarded to the optional listener as viewed events.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanVerticalSmartSuggestionBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ArtisanVerticalSmartSuggestionAdapter
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener

class VerticalDetailSmartSuggestionViewHolder(val binding: RowArtisanVerticalSmartSuggestionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(items: MutableList<SectionData>, clickListener: ShopViewClickListener? = null) {
        binding.smartSuggestionRecyclerView.run {
            // The adapter is built only when none is set, capturing that bind's items and
            // listener; later binds keep that instance and only refresh it.
            if (adapter == null) {
                adapter = ArtisanVerticalSmartSuggestionAdapter(items) { item ->
                    clickListener?.onSectionItemViewed(
                        item,
                        bindingAdapterPosition
                    )
                }
            }
            val scrollPosition = verticalScrollbarPosition
            adapter?.notifyDataSetChanged()
            verticalScrollbarPosition = scrollPosition
        }
    }

    companion object {
        fun create(parent: ViewGroup): VerticalDetailSmartSuggestionViewHolder {
            val binding =
                RowArtisanVerticalSmartSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return VerticalDetailSmartSuggestionViewHolder(binding)
        }
    }
}
