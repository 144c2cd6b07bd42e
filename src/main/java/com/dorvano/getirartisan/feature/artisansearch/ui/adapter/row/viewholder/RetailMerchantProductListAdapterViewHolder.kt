/*
 * Shows one merchant's products as a two-column grid inside a single row of the search results.
 * The holder owns a nested product adapter that is set up once in init and gets a new list on each
 * bind. Clicks from product rows come back through onProductClicked, which turns them into
 * search-by-merchant events and passes them to the outer adapterClick callback.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.databinding.RowSearchByMerchantBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.ArtisanSearchProductsByRetailMerchantAdapter
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantOnDecreaseClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantOnIncreaseClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantProductClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByRetailMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.event.MerchantProductActions
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.base.ArtisanBaseViewHolder

/**
 * The unchecked cast is on products at bindHolder. Wrong element types are not caught there and
 * only fail later, when the list is read.
 */
@Suppress("UNCHECKED_CAST")
class RetailMerchantProductListAdapterViewHolder(
    binding: RowSearchByMerchantBinding,
    val adapterClick: ((Any) -> Unit)?,
) : ArtisanBaseViewHolder<ArtisanSearchByRetailMerchantListAdapterData, RowSearchByMerchantBinding>(binding) {

    /**
     * Created once per holder and reused across binds, so only its list changes when the row is
     * rebound.
     */
    private val productAdapter = ArtisanSearchProductsByRetailMerchantAdapter(adapterClick = this::onProductClicked)

    init {
        binding.recyclerView.run {
            adapter = productAdapter
            // A span count of 2 lays the products out two per row; for example, five products fill
            // three rows, and the last row holds one.
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun bindHolder(data: ArtisanSearchByRetailMerchantListAdapterData, position: Int) {
        // The whole nested list is replaced on every bind, and the position argument is not used.
        productAdapter.submitList(data.products as List<ArtisanBaseAdapterData?>)
    }

    // Maps product row actions to the search-by-merchant adapter events
    fun onProductClicked(action: Any) {
        // When adapterClick is null, the safe call skips the call and the when below is never
        // evaluated; any action other than the three listed is passed on as Unit.
        adapterClick?.invoke(
            when (action) {
                is MerchantProductActions.ProductClicked -> ArtisanSearchByMerchantProductClicked(action.data)
                is MerchantProductActions.Increase -> ArtisanSearchByMerchantOnIncreaseClicked(action.data, action.countableItem)
                is MerchantProductActions.Decrease -> ArtisanSearchByMerchantOnDecreaseClicked(action.data, action.countableItem)
                else -> Unit
            }
        )
    }
}
