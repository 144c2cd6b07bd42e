/*
 * Reports a loyalty purchase to three analytics trackers once an active-loyalty lookup succeeds
 * with at least one participation. It uses the item list and amount fixed in the constructor,
 * together with the view model's current campaign, delivery and total. A failed lookup, or a null
 * or empty participation list, sends nothing.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.foodOrder.ResponseEventActiveLoyaltyParticipation
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import kotlinx.coroutines.flow.FlowCollector

class CheckMudavimEventCollector(private val model: FoodCheckoutViewModel, private val list: List<Any?>, private val amount: Double, private val foodOrder: FoodOrderBO) : FlowCollector<ResponseEventActiveLoyaltyParticipation> {
    override suspend fun emit(value: ResponseEventActiveLoyaltyParticipation) {
        if (value is ResponseEventActiveLoyaltyParticipation.Success) {
            val activeLoyaltyParticipationList = value.activeLoyalty
            if (!activeLoyaltyParticipationList.isNullOrEmpty()) {
                model.checkoutAnalytics.trackFirebaseMudavimPurchase(list, amount)
                // The last argument is the number of active participations. The nullable campaign
                // id, delivery type and restaurant fields are passed on unchanged, and this call
                // uses model.totalAmount while the other two trackers use the constructor's
                // amount.
                model.checkoutAnalytics.trackMudavimPurchase(model.campaignFlow.value?.id, list, model.deliveryOption?.type, foodOrder.restaurant?.name, model.totalAmount, foodOrder.id, foodOrder.restaurant?.id, activeLoyaltyParticipationList.size)
                model.checkoutAnalytics.trackFacebookMudavimPurchase(list, amount)
            }
        }
    }
}
