/*
 * Links ArtisanSearchShopProductAdapterData items to the merchant product row layout and its
 * MerchantAdapterViewHolder. The row states which data class and layout id it handles. It builds a
 * holder by inflating the generated binding and, on bind, passes the item and its position
 * straight to the holder.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.databinding.RowSearchProductByMerchantItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.MerchantAdapterViewHolder
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchByMerchantAdapterRow : ArtisanBaseAdapterRow<MerchantAdapterViewHolder, ArtisanSearchShopProductAdapterData>() {
    override val dataType: KClass<out ArtisanBaseAdapterData> get() {
        return ArtisanSearchShopProductAdapterData::class
    }

    override val viewType: Int get() {
        return R.layout.row_search_product_by_merchant_item
    }

    /**
     * All binding logic lives in the holder. This method only forwards the data and the position.
     */
    override fun onBindViewHolder(holder: MerchantAdapterViewHolder, data: ArtisanSearchShopProductAdapterData, position: Int) {
        holder.bind(data, position)
    }

    /**
     * Passing false leaves attaching the view to the RecyclerView. adapterClick may be null and is
     * handed to the holder as is, so it can report clicks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): MerchantAdapterViewHolder {
        return MerchantAdapterViewHolder(
            RowSearchProductByMerchantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }
}
