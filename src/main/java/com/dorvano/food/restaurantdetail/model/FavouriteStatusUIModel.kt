/*
 * Pairs a restaurant id with a favourite flag, both read through getters.
 */
package com.dorvano.food.restaurantdetail.model

data class FavouriteStatusUIModel(
    internal val restaurantId : String,
    private val status : Boolean
){
    val restaurantIdentifier : String get() = restaurantId
    val isStatusFlag : Boolean get() = status
}
