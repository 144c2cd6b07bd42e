/*
 * Holds nullable strings for a campaign's skip and donation buttons.
 */
package com.dorvano.donation.domain.data

data class ButtonActionsModel(
    val skipButton        : String?,
    val makeDonationButton: String?,
)
