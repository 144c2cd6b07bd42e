/*
 * Lists smart-suggestion SectionData entries, each bound in a
 * VerticalDetailSmartSuggestionItemViewHolder. A tap on an entry is forwarded to the non-null
 * click lambda given at construction.
 */
package com.dorvano.getirartisan.feature.verticals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.viewholder.VerticalDetailSmartSuggestionItemViewHolder

class ArtisanVerticalSmartSuggestionAdapter(
    private val items: List<SectionData>,
    private val clickListener: (SectionData) -> Unit
) : RecyclerView.Adapter<VerticalDetailSmartSuggestionItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VerticalDetailSmartSuggestionItemViewHolder, position: Int) {
        // The callback carries only the item, not its position, so the receiving lambda cannot
        // tell where in the list the tap happened.
        holder.bind(items[position], ::onSuggestionClick)
    }

    private fun onSuggestionClick(
        item: SectionData
    ) {
        clickListener.invoke(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerticalDetailSmartSuggestionItemViewHolder = VerticalDetailSmartSuggestionItemViewHolder.create(parent)

}
