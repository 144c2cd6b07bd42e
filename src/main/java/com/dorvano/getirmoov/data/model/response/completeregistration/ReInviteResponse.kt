/*
 * Wraps a re-invite reply, with a ReInviteResult under the JSON key "data" and a Result under
 * "result".
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class ReInviteResponse(
    @SerializedName("data")
    val data: ReInviteResult?,
    @SerializedName("result")
    val result: Result? = null
)
