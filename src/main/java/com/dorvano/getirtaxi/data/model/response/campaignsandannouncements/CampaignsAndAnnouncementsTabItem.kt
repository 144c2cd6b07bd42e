/*
 * Describes one campaign or announcement entry with its text fields, ids and two image URLs; every
 * field may be null.
 */
package com.dorvano.getirtaxi.data.model.response.campaignsandannouncements

data class CampaignsAndAnnouncementsTabItem(
    val content: String?,
    val id: String?,
    val imageUrl: String?,
    val promoId: String?,
    val subtitle: String?,
    val title: String?,
    val thumbnailImageUrl: String?
)
