package com.dorvano.food.restaurantdetail.api

interface RestaurantDetailApi {
    /**
     * Declares no members and only serves as a named scope nested in this interface.
     */
    object Extras

    /**
     * The descriptive screen title.
     */
    fun getTitle(): String

    /**
     * The descriptive screen subtitle.
     */
    fun getSubtitle(): String

    /**
     * The descriptive screen navigation class.
     */
    fun getModelClass(): Class<*>

    /**
     * The descriptive screen tag for navigation.
     */
    fun getTag(): String

    /**
     * The descriptive screen key for navigation.
     */
    fun getKey(): String
}
