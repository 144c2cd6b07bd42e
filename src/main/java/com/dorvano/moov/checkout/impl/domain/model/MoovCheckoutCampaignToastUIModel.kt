/*
 * Immutable toast data; icon URL, message and title are all required and non-null.
 */
package com.dorvano.moov.checkout.impl.domain.model

data class MoovCheckoutCampaignToastUIModel(
    val iconUrl: String,
    val message: String,
    val title: String,
)
