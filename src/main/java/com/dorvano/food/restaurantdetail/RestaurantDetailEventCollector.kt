/*
 * Turns restaurant-detail response events into updates on the detail model. Loading raises the
 * reorder busy flag. Both failures end the service task as unsuccessful and show a prompt. Success
 * runs a fixed sequence that refreshes restaurant state, sections, basket, tracking and delivery
 * types, then ends the task as successful.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailResponseEvent
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RestaurantDetailEventCollector(private val model: RestaurantDetailViewModel) : FlowCollector<RestaurantDetailResponseEvent> {
    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: RestaurantDetailResponseEvent) {
        when (value) {
            is RestaurantDetailResponseEvent.Loading -> model.reorderEvents.emit(true)
            is RestaurantDetailResponseEvent.Success -> handleSuccess(value.data)
            is RestaurantDetailResponseEvent.Failure -> {
                // Both failure variants close the same named task with isSuccess false before
                // choosing a prompt, from either the error model or the error code.
                model.stopTask(task = "food-restaurant-detail-service", isSuccess = false)
                model.onTriggerPromptFactoryByPromptModel(value.error)
            }

            is RestaurantDetailResponseEvent.FailureByErrorCode -> {
                model.stopTask(task = "food-restaurant-detail-service", isSuccess = false)
                model.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }

    private suspend fun handleSuccess(restaurant: Restaurant) {
        // Previous orders are requested first, and then the reorder flag raised on Loading is
        // cleared.
        model.fetchPreviousOrders()
        model.reorderEvents.emit(false)
        model.restaurantCode?.let { SegmentRestaurantClickAndDetailUtil.dontSendClick }
        model.setLastSource(restaurant.name)
        model.setLoading(true)
        model.restaurantState.update { restaurant }
        model.switchConfirmState.update { (restaurant.sectionList) }
        model.refreshEvents.emit(restaurant.sectionList)
        model.updateBasketData()
        model.scrollToProductIfNeeded(restaurant.sectionList)
        model.fetchIfKeywordPresent()
        // A pending dontSendClick flag suppresses this one click event and is reset, so the next
        // Success sends it.
        if (SegmentRestaurantClickAndDetailUtil.isDontSendClick()) {
            SegmentRestaurantClickAndDetailUtil.setDontSendClick(false)
        } else {
            model.sendClickEventFields(restaurant.clickEventFields)
        }
        model.trackRecommendation(
            model.recommendationInfo.position.toString(),
            model.recommendationInfo.isSponsored,
            model.recommendationInfo.recommendType,
            restaurant.eventFields
        )
        model.loadingEvents.emit(restaurant.minBasketBarData)
        // Takes the first DeliveryTypes item, if any. If itemsState is null or holds none, the
        // filter copy and updateDeliveryTypes are skipped and the mapper gets null delivery data.
        val isInit = model.itemsState.value?.filterIsInstance<MainRecyclerViewItem.DeliveryTypes>()?.firstOrNull()
        isInit?.deliveryTypeData?.filterSelectedDeliveryType = model.filterSelectedDeliveryType
        isInit?.apply { model.updateDeliveryTypes(this) }
        model.additionalDeliveryInfo = model.additionalInfoUIMapper.map(restaurant.additionalInfo, isInit?.deliveryTypeData)
        model.initDeliveryTypeFromRestaurant(restaurant)
        // The task is marked successful only after every step above has returned.
        model.stopTask(task = "food-restaurant-detail-service", isSuccess = true)
    }
}
