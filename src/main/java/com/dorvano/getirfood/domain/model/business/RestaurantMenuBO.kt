/*
 * Holds food products plus section names and positions in mutable ArrayLists.
 */
package com.dorvano.getirfood.domain.model.business

data class RestaurantMenuBO(
    val foodProducts: ArrayList<FoodProductBO>,
    val sectionNames: ArrayList<String>,
    val sectionPositions: ArrayList<Int>
)
