/*
 * Carries a description and an icon string, either of which may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class GetirDeliveryAdditionalInfo(val description: String?, val icon: String?)
