/*
 * Gson-mapped announcement detail payload wrapping one nullable announcement item.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class GetAnnouncementDetailResult (
    @SerializedName("announcement")
    val announcement: AnnouncementDetailItemResponse?
)
