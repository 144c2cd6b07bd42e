/*
 * Listener for the fresh product picker sheet that turns a chosen weight change into a basket
 * update through the fragment's view model. Dismiss and error callbacks do nothing.
 */
package com.dorvano.market.feature.category

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import kotlin.math.abs

internal class FreshProductPickerCallback(
    private val sheet: CategoryViewState.OnShowFreshProductPickerBottomSheet,
    private val fragment: CategoryFragment
) : FreshProductPickerListener {

    override fun onDismiss() {}

    override fun onError(errorMessage: String) {}

    override fun onWeightOptionSelected(
        product: MarketProductBO?,
        productId: String,
        weightOption: WeightOption?,
        productAmountDifference: Int
    ) {
        // The signed difference is split into direction and size: -3 sets increase to false and
        // the count to 3, while 0 counts as an increase of 0.
        sheet.countChangeModel.increase = productAmountDifference >= 0
        sheet.countChangeModel.freshProductOrderCount = abs(productAmountDifference)
        // Sends the sheet's product and its count model, now changed in place, rather than the
        // product and productId arguments.
        fragment.viewModel.updateProductInBasket(
            sheet.product,
            sheet.countChangeModel
        )
    }

}
