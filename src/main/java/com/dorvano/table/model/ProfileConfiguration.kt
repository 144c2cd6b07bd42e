/*
 * Groups display labels, icon and content URLs, a call-center phone number and an integer visit
 * count into one immutable value.
 */
package com.dorvano.table.model

/**
 * All fields are non-nullable, so any absent value has to be supplied before construction.
 */
data class ProfileConfiguration(
    val faqText: String,
    val faqIconUrl: String,
    val faqContentUrl: String,
    val callCenterText: String,
    val callCenterIconUrl: String,
    val popularRestaurantsTitle: String,
    val visitIconUrl: String,
    val callCenterPhoneNumber: String,
    val visitCountText: String,
    val lastVisitText: String,
    val previousOrderDateTitle: String,
    val previousOrderNumberTitle: String,
    val previousOrderNumberSuccessIcon: String,
    val visitCount: Int,
)
