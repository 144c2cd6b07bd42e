/*
 * Holds one progress bar's display values; only message can change after construction.
 */
package com.dorvano.food.restaurantdetail.data.datasource

data class FoodProgressBar(
    val percentage: Int,
    var message: String,
    val subColor: String,
    val mainColor: String,
    val amount: String,
    val icon: String
)
