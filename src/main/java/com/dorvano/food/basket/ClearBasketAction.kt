package com.dorvano.food.basket

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import java.util.Calendar

/**
 * Clears the basket by removing the products of the current food order.
 *
 * @property model the ViewModel containing the logic for the FoodBasketPopUp
 */
class ClearBasketAction(
    private val model: FoodBasketPopUpViewModel
) {

    /**
     * Clears the basket by removing the products of the current food order.
     */
    suspend fun clearBasket() {
        (model.currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data?.let { currentFoodOrder ->
            val products = currentFoodOrder.products ?: return
            // Disables every product's buttons while removal is in progress. ClearBasketCollector
            // re-enables them on every non-success result.
            products.forEach { product ->
                product?.productButtonsDisabled = true
            }
            // analytics
            model.sendBaseEvent(CommonEvents.CartEmptied)
            // Records now as the last cart change time, before the removal result is known.
            model.configurationRepository.setLastItemAddedInCartTimeInMillis(Calendar.getInstance().timeInMillis)
            // call use case
            model.removeProductsUseCase.execute(Unit)
                .collect(
                    collector = ClearBasketCollector(
                        model,
                        products
                    )
                )
        } ?: model.onFoodRestartRequired()
    }
}
