/*
 * Links ArtisanSearchShopProductAdapterData items to the retail merchant product row layout, shown
 * through RetailMerchantProductAdapterViewHolder. The row supplies its data class and layout id.
 * It creates holders from the inflated RowSearchProductByRetailMerchantItemBinding plus the
 * optional click callback, and delegates each bind to the holder with the item and its position.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.databinding.RowSearchProductByRetailMerchantItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.RetailMerchantProductAdapterViewHolder
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchByRetailMerchantAdapterRow : ArtisanBaseAdapterRow<RetailMerchantProductAdapterViewHolder, ArtisanSearchShopProductAdapterData>() {
    /**
     * ArtisanSearchByMerchantAdapterRow declares this same data class. Only the layout id and the
     * holder type set the two rows apart.
     */
    override val dataType: KClass<out ArtisanBaseAdapterData> get() {
        return ArtisanSearchShopProductAdapterData::class
    }

    override val viewType: Int get() {
        return R.layout.row_search_product_by_retail_merchant_item
    }

    /**
     * Holds no state of its own; the holder does all view updates for the given position.
     */
    override fun onBindViewHolder(holder: RetailMerchantProductAdapterViewHolder, data: ArtisanSearchShopProductAdapterData, position: Int) {
        holder.bind(data, position)
    }

    /**
     * The view is inflated with attachToParent false because the RecyclerView adds it itself.
     * adapterClick, possibly null, goes to the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): RetailMerchantProductAdapterViewHolder {
        return RetailMerchantProductAdapterViewHolder(
            RowSearchProductByRetailMerchantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }
}
