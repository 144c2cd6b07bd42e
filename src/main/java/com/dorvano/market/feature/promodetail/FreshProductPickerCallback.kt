/*
 * Turns a weight picked in the fresh product picker into a count change on the campaign screen.
 * The signed difference is split into a direction and a size, written into the change model that
 * the caller supplies, and sent to the activity's interactor. Errors and dismissal are ignored.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import kotlin.math.abs

class FreshProductPickerCallback(
    private val model: MarketProductCountChangeModel,
    private val activity: MarketCampaignActivity
) : FreshProductPickerListener {
    override fun onWeightOptionSelected(
        product: MarketProductBO?,
        productId: String,
        weightOption: WeightOption?,
        productAmountDifference: Int
    ) {
        // For example, a difference of -2 gives isIncrease false and a count of 2. A difference of
        // 0 counts as an increase of 0.
        model.isIncrease = productAmountDifference >= 0
        model.freshProductOrderCount = abs(productAmountDifference)
        activity.interactorInput.updateProductCount(model)
    }

    override fun onError(errorMessage: String) {
    }

    override fun onDismiss() {
    }
}
