/*
 * Holds one restaurant's details as immutable values. Every instance carries exactly one non-null
 * nested promotion.
 */
package com.dorvano.table.model

/**
 * Distance and working hours are kept as ready-made strings, while latitude and longitude are
 * doubles.
 */
data class RestaurantDetails(
    val id: String,
    val referenceId: String,
    val name: String,
    val cuisines: String,
    val workingHours: String,
    val imageUrl: String,
    val distance: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val isAvailable: Boolean,
    val promotion: Promotion
) {

    /**
     * Discount is a Float, and conditions may be an empty list.
     */
    data class Promotion(
        val id: String,
        val title: String,
        val description: String,
        val discount: Float,
        val imageUrl: String,
        val warningText: String,
        val conditionsTitleText: String,
        val conditions: List<String>
    )

}
