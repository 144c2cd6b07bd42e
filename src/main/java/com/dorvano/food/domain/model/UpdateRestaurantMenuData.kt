/*
 * Holds optional event fields and a progress bar for a restaurant menu update; either may be null.
 */
package com.dorvano.food.domain.model

import com.dorvano.food.data.local.datasource.FoodProgressBar

data class UpdateRestaurantMenuData(
        private val eventFields: EventFields? = null,
        private val progressBar: FoodProgressBar? = null
) {
    fun getFields(): EventFields? = eventFields

    fun getBar(): FoodProgressBar? = progressBar
}
