/*
 * Optional texts for an order-rating screen; any text not supplied stays null.
 */
package com.dorvano.core.domain.model.business

data class RateOrderScreenTexts(
    val rateGetirExperience: String? = null,
    val youCanShareGetir: String? = null,
    val orderDetailsWontBeShared: String? = null
)
