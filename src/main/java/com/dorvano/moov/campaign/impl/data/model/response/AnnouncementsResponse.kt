/*
 * Top-level announcements response: the data payload plus a result that defaults to null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class AnnouncementsResponse(
    @field:SerializedName("data") val data: AnnouncementsResult?,
    @field:SerializedName("result") val result: Result? = null
)
