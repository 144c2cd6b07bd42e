/*
 * Callbacks a picker uses to report a chosen weight with its amount change, a dismissal, or an
 * error message.
 */
package com.dorvano.market.feature.freshproductpicker.listener

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption

interface FreshProductPickerListener {
    fun onWeightOptionSelected(
        product: MarketProductBO?, productId: String, weightOption: WeightOption?, productAmountDifference: Int
    )

    fun onDismiss()

    fun onError(errorMessage: String)

}
