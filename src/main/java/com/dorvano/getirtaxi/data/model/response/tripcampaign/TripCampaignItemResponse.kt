/*
 * Describes one campaign entry in which every field is nullable, so callers must handle each
 * missing value.
 */
package com.dorvano.getirtaxi.data.model.response.tripcampaign

data class TripCampaignItemResponse(
    val appliedButtonTitle: String?,
    val applyButtonTitle: String?,
    val campaignId: String?,
    val canApply: Boolean?,
    val contentHTML: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isApplied: Boolean?,
    val isHighlighted: Boolean?,
    val thumbnailImage: String?,
    val title: String?,
    val type: String?
)
