/*
 * Carries a campaign's image URL, name and description; every field may be null.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

data class CampaignItem(
    val imageUrl: String?,
    val name: String?,
    val description: String?
)
