/*
 * Immutable value holding restaurant and product identifiers together with delivery, source,
 * search, keyword and position context, every field nullable.
 */
package com.dorvano.food.restaurantdetail.model

/**
 * Callers must supply the first eight values, possibly as null, while the remaining nine default
 * to null when omitted.
 */
data class RouteProductDetailUIModel(
    val foodRestaurantId: String?,
    val foodProductId: String?,
    val funnelStartedFrom: String?,
    val deliveryType: Int?,
    val adTrackingId: String?,
    val foodRestaurantName: String?,
    val source: String?,
    val sourceDetail: String?,
    val productPosition: Int? = null,
    val productCount: Int? = null,
    val restaurantFlagName: ArrayList<String>? = null,
    val availableDeliveryTypes: ArrayList<String>? = null,
    val searchType: String? = null,
    val eventSource: String? = null,
    val eventSourceDetail: String? = null,
    val keyword: String? = null,
    val clickedArea: String? = null
)
