/*
 * Forwards weight changes from the fresh-product picker to the search tab by writing each one into
 * the state's count-change model and passing that model to the fragment's output; errors and
 * dismissal are ignored.
 */
package com.dorvano.market.feature.search

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import kotlin.math.abs

internal class FreshProductPickerCallback(
    private val state: SearchViewState.OnShowFreshProductWeightPickerBottomSheet,
    private val fragment: MarketSearchTabFragment
) : FreshProductPickerListener {
    override fun onError(errorMessage: String) = Unit

    override fun onWeightOptionSelected(
        product: MarketProductBO?,
        productId: String,
        weightOption: WeightOption?,
        productAmountDifference: Int
    ) {
        // The state's model is changed in place, so it keeps the latest values.
        state.marketProductCountChangeModel.apply {
            // A difference of -3 gives isIncrease false and count 3, while zero counts as an
            // increase of 0.
            this.isIncrease = productAmountDifference >= 0
            this.freshProductOrderCount = abs(productAmountDifference)
        }.also {
            fragment.mOutput.updateMarketProductCountOfOrder(it)
        }
    }

    override fun onDismiss() = Unit
}
