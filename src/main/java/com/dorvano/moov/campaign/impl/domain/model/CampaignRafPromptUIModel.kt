/*
 * Holds a prompt's title and description together with a first-rent flag.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class CampaignRafPromptUIModel(
    val title: String,
    val isFirstRent: Boolean,
    val description: String
)
