/*
 * Groups help texts, icon and content URLs, a call-center phone number and a success animation URL
 * as read-only strings.
 */
package com.dorvano.table.model

/**
 * Equality and copy cover all nine properties.
 */
data class OrderConfiguration (
    val faqText: String,
    val faqIconUrl:String,
    val faqContentUrl:String,
    val callCenterText:String,
    val callCenterIconUrl:String,
    val callCenterPhoneNumber:String,
    val backButtonText:String,
    val orderNumberTitle:String,
    val successLottieUrl:String
)
