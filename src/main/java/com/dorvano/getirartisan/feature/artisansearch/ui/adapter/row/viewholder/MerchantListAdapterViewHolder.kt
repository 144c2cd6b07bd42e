/*
 * Shows one merchant's products as a nested grid inside a search-results row and turns taps in
 * that grid into row-level events. The inner adapter reports product actions through
 * onProductClicked. Each action is wrapped in the matching ArtisanSearchByMerchant event and
 * handed to adapterClick, so whoever owns the outer list receives merchant-search events rather
 * than raw product actions. The inner adapter and grid are set up once per holder, and bindHolder
 * only replaces the product list.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.databinding.RowSearchByMerchantBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.ArtisanSearchProductsByMerchantAdapter
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantOnDecreaseClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantOnIncreaseClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantProductClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.event.MerchantProductActions
import com.dorvano.local.common.base.ArtisanBaseViewHolder

@StabilityInferred(parameters = 0)
class MerchantListAdapterViewHolder(
    binding: RowSearchByMerchantBinding,
    val adapterClick: ((Any) -> Unit)?,
) : ArtisanBaseViewHolder<ArtisanSearchByMerchantListAdapterData, RowSearchByMerchantBinding>(binding) {

    /**
     * Built once in init and kept for the life of the holder, so a recycled row reuses the same
     * adapter and only its list changes.
     */
    val merchantProductItemAdapter: ArtisanSearchProductsByMerchantAdapter
    
    init {
        this.merchantProductItemAdapter = ArtisanSearchProductsByMerchantAdapter(::onProductClicked)
        binding.recyclerView.run {
            adapter = merchantProductItemAdapter
            // The grid has three columns, so seven products fill two full rows and leave one item
            // alone on a third row.
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    override fun bindHolder(data: ArtisanSearchByMerchantListAdapterData, position: Int) {
        // The position argument is not used, because the row's content depends only on
        // data.products.
        merchantProductItemAdapter.submitList(data.products)
    }

    /**
     * Accepts Any because the inner adapter's callback is untyped. If adapterClick is null, every
     * branch does nothing.
     */
    fun onProductClicked(data: Any) {
        // Increase and Decrease pass their countableItem through unchanged. Any type not matched
        // here is forwarded as Unit.
        when (data) {
            is MerchantProductActions.ProductClicked -> {
                adapterClick?.invoke(
                    ArtisanSearchByMerchantProductClicked(data.data)
                )
            }

            is MerchantProductActions.Increase -> {
                adapterClick?.invoke(
                    ArtisanSearchByMerchantOnIncreaseClicked(
                        data = data.data,
                        countableItem = data.countableItem
                    )
                )
            }

            is MerchantProductActions.Decrease -> {
                adapterClick?.invoke(
                    ArtisanSearchByMerchantOnDecreaseClicked(
                        data = data.data,
                        countableItem = data.countableItem
                    )
                )
            }

            else -> adapterClick?.invoke(Unit)
        }

    }

}
