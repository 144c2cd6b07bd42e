/*
 * Holds one food search product's fields as nullable text, alongside a restaurant id that cannot
 * be null.
 */
package com.dorvano.core.feature.globalsearch.food.viewmodel

data class FoodSearchProductViewModel(
    val id: String?,
    val restaurantId: String,
    val name: String?,
    val priceText: String?,
    val structPriceText: String?,
    val description: String?,
) {
    /**
     * A null id comes back as an empty string.
     */
    fun getIdValue(): String = id.orEmpty()
    fun getRestaurantIdValue(): String = restaurantId
    fun getNameValue(): String? = name
    fun getPriceTextValue(): String? = priceText
    fun getStructPriceTextValue(): String? = structPriceText
    fun getDescriptionText(): String? = description
}
