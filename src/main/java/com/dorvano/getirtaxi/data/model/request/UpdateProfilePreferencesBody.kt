/*
 * Carries nullable ride preference flags plus a pre-tip amount held as text.
 */
package com.dorvano.getirtaxi.data.model.request

data class UpdateProfilePreferencesBody(
    val isVisuallyImpaired: Boolean?,
    val isHearingImpaired: Boolean?,
    val hasPet: Boolean?,
    val taximeterOnCome: Boolean?,
    val preTip: Boolean?,
    val preTipAmount: String?
)
