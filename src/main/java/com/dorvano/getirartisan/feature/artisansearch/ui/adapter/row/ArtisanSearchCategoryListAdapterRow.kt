/*
 * Shows a horizontally scrolling strip of categories as one row of an outer list. Each ViewHolder
 * builds its own nested ArtisanSearchCategoriesAdapter and LinearLayoutManager once, when it is
 * created. Each bind only hands the new list to that adapter. Clicks from the nested adapter come
 * back through onCategoryClicked and go on to the outer adapter's click callback, so the caller
 * gets inner category taps the same way it gets other row taps.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanHorizontalCategoryListBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.ArtisanSearchCategoriesAdapter
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryListAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchCategoryListAdapterRow : ArtisanBaseAdapterRow<ArtisanSearchCategoryListAdapterRow.ViewHolder, ArtisanSearchCategoryListAdapterData>() {
    override val dataType: KClass<ArtisanSearchCategoryListAdapterData> get() {
        return ArtisanSearchCategoryListAdapterData::class
    }

    override val viewType: Int get() {
        return R.layout.adapter_row_artisan_horizontal_category_list
    }

    override fun onBindViewHolder(holder: ViewHolder, data: ArtisanSearchCategoryListAdapterData, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        return ViewHolder(
            AdapterRowArtisanHorizontalCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }

    inner class ViewHolder(binding: AdapterRowArtisanHorizontalCategoryListBinding, val adapterClick: ((Any) -> Unit)?) : ArtisanBaseViewHolder<ArtisanSearchCategoryListAdapterData, AdapterRowArtisanHorizontalCategoryListBinding>(binding) {
        private var categoriesAdapter: ArtisanSearchCategoriesAdapter? = null

        init {
            // This setup runs in init rather than in bindHolder, so a recycled holder keeps one
            // nested adapter and layout manager instead of building new ones on every bind.
            categoriesAdapter = ArtisanSearchCategoriesAdapter(::onCategoryClicked)

            with(binding.categoryList) {
                adapter = categoriesAdapter
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        override fun bindHolder(data: ArtisanSearchCategoryListAdapterData, position: Int) {
            // Only the list changes from one bind to the next; the callback wiring done in init
            // stays the same.
            categoriesAdapter?.submitList(data.list)
        }

        /**
         * Passes the clicked item on unchanged; nothing happens when adapterClick is null.
         */
        fun onCategoryClicked(data: Any) {
            adapterClick?.invoke(data)
        }
    }
}
