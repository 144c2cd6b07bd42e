/*
 * Draws one adapter row that shows each item of its data as a chip in a chip view and reports chip
 * taps back to the adapter. The dataType and viewType properties identify the row by its data
 * class and its layout resource. onCreateViewHolder inflates the binding and hands the adapter's
 * click callback to the ViewHolder. On each bind, the ViewHolder rebuilds the chips from itemList
 * and resets the chip callback. A chip tap is mapped back to the matching item by its position,
 * and that item goes to adapterClick.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanHorizontalScrollableListItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchHorizontalScrollableListAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

class ArtisanSearchHorizontalScrollableListAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSearchHorizontalScrollableListAdapterRow.ViewHolder, ArtisanSearchHorizontalScrollableListAdapterData>() {

    override val dataType: KClass<ArtisanSearchHorizontalScrollableListAdapterData>
        get() = ArtisanSearchHorizontalScrollableListAdapterData::class

    override val viewType: Int
        get() = R.layout.adapter_row_artisan_horizontal_scrollable_list_item

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ArtisanSearchHorizontalScrollableListAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val binding = AdapterRowArtisanHorizontalScrollableListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, adapterClick)
    }

    /**
     * adapterClick may be null, and then chip taps do nothing.
     */
    inner class ViewHolder(
        binding: AdapterRowArtisanHorizontalScrollableListItemBinding,
        val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ArtisanSearchHorizontalScrollableListAdapterData, AdapterRowArtisanHorizontalScrollableListItemBinding>(
        binding
    ) {

        override fun bindHolder(data: ArtisanSearchHorizontalScrollableListAdapterData, position: Int) {
            // Holders are recycled, so the old chips must go first; without this, chips from the
            // earlier data would pile up ahead of the new ones.
            binding.layoutChipView.clearChips()
            data.itemList?.forEach {
                binding.layoutChipView.addChip(
                        it.content
                    )
            }
            // The callback is set again on every bind so that it captures the current data. The
            // chip text is ignored and only the position is used.
            binding.layoutChipView.setChipTextCallback { chipText, chipPosition ->
                onChipClick(data, this, chipText, chipPosition)
            }
        }

        private fun onChipClick(data: ArtisanSearchHorizontalScrollableListAdapterData, holder: ArtisanSearchHorizontalScrollableListAdapterRow.ViewHolder, text: String?, position: Int) {
            // getOrNull guards the position: with 3 items, position 3 returns null, so nothing is
            // invoked. A null itemList also invokes nothing.
            data.itemList?.getOrNull(position)?.let {
                holder.adapterClick?.invoke(it)
            }
        }
    }
}
