/*
 * Groups three nullable lists that default to null, so any of them may be omitted.
 */
package com.dorvano.food.restaurantdetail.data.model

data class AboutResponse(
    val workingHours: ArrayList<WorkingHoursResponse>? = null,
    val paymentOptions: ArrayList<PaymentOptionsResponse>? = null,
    val infoItems: ArrayList<String>? = null
)
