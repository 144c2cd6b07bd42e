/*
 * Links ArtisanSearchByMerchantListAdapterData items to the row_search_by_merchant layout, shown
 * through MerchantListAdapterViewHolder. Creating a holder inflates RowSearchByMerchantBinding and
 * hands it to the holder together with the optional click callback. Binding forwards each item and
 * its position to holder.bind unchanged.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.R
import com.dorvano.databinding.RowSearchByMerchantBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.MerchantListAdapterViewHolder
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class ArtisanSearchByMerchantListAdapterRow : ArtisanBaseAdapterRow<MerchantListAdapterViewHolder, ArtisanSearchByMerchantListAdapterData>() {
    override val dataType: KClass<out ArtisanBaseAdapterData> get() {
        return ArtisanSearchByMerchantListAdapterData::class
    }

    /**
     * The layout resource id itself serves as the view type, so no separate constant has to be
     * kept in step with the layout.
     */
    override val viewType: Int get() {
        return R.layout.row_search_by_merchant
    }

    override fun onBindViewHolder(holder: MerchantListAdapterViewHolder, data: ArtisanSearchByMerchantListAdapterData, position: Int) {
        holder.bind(data, position)
    }

    /**
     * Inflated detached from parent (false) so the RecyclerView can attach it. A null adapterClick
     * is passed through unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): MerchantListAdapterViewHolder {
        return MerchantListAdapterViewHolder(
            RowSearchByMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }
}
