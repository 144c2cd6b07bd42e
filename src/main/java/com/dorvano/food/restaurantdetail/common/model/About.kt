/*
 * Groups payment options, working hours and info lines; each list may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class About(
    val paymentOptions: List<PaymentOptions>?,
    val workingHours: List<WorkingHours>?,
    val infoItems: List<String>?
)
