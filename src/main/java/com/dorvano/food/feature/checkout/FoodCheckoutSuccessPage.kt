/*
 * Builds the order-success page data from the placed order, the current-order use case, the
 * campaign flow and the configuration, then emits it on the model's cvvEvents.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.getirfood.domain.model.business.FoodOrderBO

internal suspend fun FoodCheckoutViewModel.emit(foodOrderBO: FoodOrderBO) {
    // The ID comes from the current-order use case, not from foodOrderBO. Any result other than
    // Resource.Success, or null data, gives a null ID.
    val foodOrderId =
        ((this.currentOrderUseCase.invoke(Unit) as? Resource.Success<*>)?.data as FoodOrderBO?)?.id
    val isQueued = foodOrderBO.isQueued
    // The current value of campaignFlow2 is cast to CampaignBO?, so a null value sends no
    // campaign.
    val campaignBO = campaignFlow2.value as CampaignBO?
    cvvEvents.emit(
        SuccessPageIntentData(
            imageSize = 1000,
            yandexApiKey = configurationRepository.getConfig().yandexApiKey,
            foodOrderStatus = foodOrderBO.status,
            isQueued = isQueued,
            currentActiveService = configurationRepository.getCurrentActiveService(),
            foodOrderId = foodOrderId,
            restaurantId = foodOrderBO.restaurant?.id,
            campaignBO = campaignBO,
            deliveryType = foodOrderBO.deliveryType,
            paymentMethodId = paymentOptionListHelper.selectedPaymentMethodId(),
            totalPrice = foodOrderBO.totalPriceAmount
        )
    )
}
