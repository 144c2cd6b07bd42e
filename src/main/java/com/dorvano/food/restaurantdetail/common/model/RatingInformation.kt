/*
 * Rating message content: title, messages and positive button text, each nullable.
 */
package com.dorvano.food.restaurantdetail.common.model

data class RatingInformation(
        val title: String?,
        val messages: List<String>?,
        val positiveButton: String?
)
