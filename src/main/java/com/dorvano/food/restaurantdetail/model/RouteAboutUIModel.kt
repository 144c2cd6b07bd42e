/*
 * Bundles the about view's nullable info texts, payment options and working hours, each exposed
 * through a getter.
 */
package com.dorvano.food.restaurantdetail.model

import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO

data class RouteAboutUIModel(
    private val infoItems: List<String>?,
    internal val paymentOptions: List<RestaurantAboutPaymentOptionsBO>?,
    internal val workingHours: List<RestaurantAboutWorkingHoursBO>?
) {
    val infoItemsList: List<String>? get() = infoItems
    val paymentOptionsList: List<RestaurantAboutPaymentOptionsBO>? get() = paymentOptions
    val workingHoursList:  List<RestaurantAboutWorkingHoursBO>? get() = workingHours
}
