/*
 * Links ArtisanSearchByRetailMerchantListAdapterData items to the row_search_by_retail_merchant
 * layout id and to RetailMerchantProductListAdapterViewHolder. Creating a holder inflates a view
 * binding and wraps it with the optional click callback. Binding sends every item and its position
 * to holder.bind with no changes.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.databinding.RowSearchByMerchantBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByRetailMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.RetailMerchantProductListAdapterViewHolder
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchByRetailMerchantListAdapterRow : ArtisanBaseAdapterRow<RetailMerchantProductListAdapterViewHolder, ArtisanSearchByRetailMerchantListAdapterData>() {
    override val dataType: KClass<out ArtisanBaseAdapterData> get() {
        return ArtisanSearchByRetailMerchantListAdapterData::class
    }

    /**
     * The layout resource id is returned directly as the view type rather than a separate
     * constant.
     */
    override val viewType: Int get() {
        return R.layout.row_search_by_retail_merchant
    }

    /**
     * Delegates entirely to the holder, which receives the list data and its adapter position.
     */
    override fun onBindViewHolder(holder: RetailMerchantProductListAdapterViewHolder, data: ArtisanSearchByRetailMerchantListAdapterData, position: Int) {
        holder.bind(data, position)
    }

    /**
     * Inflates RowSearchByMerchantBinding, the same binding class
     * ArtisanSearchByMerchantListAdapterRow uses, detached from parent so the RecyclerView can
     * attach it. adapterClick is passed on as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): RetailMerchantProductListAdapterViewHolder {
        return RetailMerchantProductListAdapterViewHolder(
            RowSearchByMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }
}
