/*
 * Gson-mapped envelope for an announcement detail reply, holding an optional payload and an
 * optional result status.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class GetAnnouncementDetailResponse (
    @SerializedName("data")
    val data: GetAnnouncementDetailResult?,

    @SerializedName("result")
    val result: Result? = null
)
