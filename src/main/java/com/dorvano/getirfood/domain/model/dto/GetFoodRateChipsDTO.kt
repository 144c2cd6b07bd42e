/*
 * Mutable holder for a list of chip entries that stays null until assigned.
 */
package com.dorvano.getirfood.domain.model.dto

import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO

class GetFoodRateChipsDTO {
    var chipsResponseModel: List<FoodRateChipsBO>? = null
}
