/*
 * Maps the contact form's JSON via Moshi: complaint types as key-value pairs under a header, a
 * message label, and channels as CommChannelResponse entries under a header; absent keys stay
 * null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class ProfileContactUsFormResponse(
    @Json(name = "complaintTypeHeader")
    val complaintTypeHeader: String? = null,
    @Json(name = "complaintTypeList")
    val complaintTypeList: List<KeyValuePair>? = null,
    @Json(name = "messageLabel")
    val messageLabel: String? = null,
    @Json(name = "communicationChannelHeader")
    val communicationChannelHeader: String? = null,
    @Json(name = "commChannelList")
    val commChannelList: List<CommChannelResponse>? = null
)
