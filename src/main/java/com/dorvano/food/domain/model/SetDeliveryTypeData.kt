/*
 * Mutable holder pairing a dashboard item with the delivery type from the filter and the client's
 * selection.
 */
package com.dorvano.food.domain.model

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

data class SetDeliveryTypeData (
    var restaurantData: DashboardItemBO,
    var filterSelectedDeliveryType: String?,
    var clientDeliverySelection: Int,
)
