/*
 * Renders one search category as a list row. The row declares which data class and layout it
 * handles and inflates a view binding into a ViewHolder. The holder fills in the title, loads the
 * image with Glide and passes taps on. The click callback goes from onCreateViewHolder into the
 * holder, which calls it with the bound data item.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSearchCategoryItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchCategoryAdapterRow : ArtisanBaseAdapterRow<ArtisanSearchCategoryAdapterRow.ViewHolder, ArtisanSearchCategoryAdapterData>() {
    override val dataType: KClass<ArtisanSearchCategoryAdapterData> get() {
        return ArtisanSearchCategoryAdapterData::class
    }

    override val viewType: Int get() {
        // The layout resource id also serves as the view type, so this row is told apart from rows
        // that use other layouts.
        return R.layout.adapter_row_artisan_search_category_item
    }

    override fun onBindViewHolder(holder: ViewHolder, data: ArtisanSearchCategoryAdapterData, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        return ViewHolder(
            AdapterRowArtisanSearchCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }

    inner class ViewHolder(binding: AdapterRowArtisanSearchCategoryItemBinding, val adapterClick: ((Any) -> Unit)?) : ArtisanBaseViewHolder<ArtisanSearchCategoryAdapterData, AdapterRowArtisanSearchCategoryItemBinding>(binding) {
        override fun bindHolder(data: ArtisanSearchCategoryAdapterData, position: Int) {
            binding.title.text = data.title

            Glide.with(binding.root.context)
                .load(data.imageURL)
                .into(binding.image)

            // The listener is set again on every bind so that its closure captures the current
            // item; otherwise a recycled holder would report the item it showed before. When
            // adapterClick is null, a tap does nothing.
            binding.root.setOnClickListener {
                adapterClick?.invoke(data)
            }
        }
    }
}
