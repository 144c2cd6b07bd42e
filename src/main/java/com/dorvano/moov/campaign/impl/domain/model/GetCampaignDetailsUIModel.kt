/*
 * Holds one campaign's details for display; code is the only nullable field.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class GetCampaignDetailsUIModel(
    internal val code: String?,
    internal val title: String,
    internal val description: String,
    internal val imageUrl: String,
    internal val content: String,
)
