/*
 * Turns a weight choice from the fresh product picker into a basket update by writing the signed
 * amount difference onto the param given at construction and passing it to the activity's basket
 * view model; errors and dismissal do nothing.
 */
package com.dorvano.market.feature.basket

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import kotlin.math.abs

class BasketFreshProductPickerListener(private val param: UpdateBasketUseCase.Param, private val activity: BasketActivity) : FreshProductPickerListener {

    override fun onWeightOptionSelected(marketPlaceSaleBO: MarketProductBO?, productId: String, weightOption: WeightOption?, productAmountDifference: Int) {
        param.apply {
            // A difference of zero counts as an increase; for example, -3 gives false here and a
            // count of 3 below.
            isProductCountIncreased = productAmountDifference >= 0
            freshProductOrderCount = abs(productAmountDifference)
            activity.basketViewModel.updateProductInBasket(this)
        }
    }

    override fun onError(errorMessage: String) {
        // No op.
    }

    override fun onDismiss() {
        // No op.
    }
}
