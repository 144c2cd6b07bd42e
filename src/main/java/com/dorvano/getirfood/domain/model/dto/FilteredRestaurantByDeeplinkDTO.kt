/*
 * Not Parcelable; every field is mutable, nullable and defaults to null, so
 * `FilteredRestaurantByDeeplinkDTO()` is valid and can be filled later.
 */
package com.dorvano.getirfood.domain.model.dto

import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.business.Source

data class FilteredRestaurantByDeeplinkDTO(
    var filters: ArrayList<FoodQuery>? = null,
    var source: Source? = null,
    var deeplinkSource: String? = null,
    var deeplinkName: String? = null
)
