/*
 * Top-level envelope that pairs the detail payload under data with a Result under result.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

public data class MoovReferAFriendDetailResponse(
    @SerializedName("data") val data: MoovReferAFriendDetailResult?,
    @SerializedName("result") val result: Result?,
)
