/*
 * Holds the announcements array; a null list maps to no promotions.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class AnnouncementsResult(
    @field:SerializedName("announcements") val announcements: List<AnnouncementItemResponse>?
)
