/*
 * Request body holding the SMS one-time code, which Moshi writes under the JSON key "code"; the
 * field also carries the project's MoshiEncrypted annotation.
 */
package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.dorvano.finance.gfcore.annotations.MoshiEncrypted
import com.squareup.moshi.Json

data class VerifyFlowSmsOtpRequest(
    @MoshiEncrypted
    @Json(name = "code")
    val code: String
)
