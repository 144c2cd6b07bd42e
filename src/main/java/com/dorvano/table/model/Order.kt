/*
 * Holds an order's restaurant details, discount and display texts as read-only values.
 */
package com.dorvano.table.model

/**
 * Date and number stay plain strings that nothing here parses; equality and copy use all eleven
 * properties.
 */
data class Order(
    val restaurantId: String,
    val restaurantReferenceId: String,
    val restaurantName: String,
    val restaurantCuisines: String,
    val restaurantImageUrl: String,
    val discount: Float,
    val title: String,
    val description: String,
    val number: String,
    val date: String,
    val info: String
)
