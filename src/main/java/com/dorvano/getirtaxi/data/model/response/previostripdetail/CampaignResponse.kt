/*
 * Holds campaign images, name and description, and any of these fields may be null.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class CampaignResponse(
    val bigImageUrl: String?,
    val bigThumbnailImageUrl: String?,
    val name: String?,
    val description: String?
)
