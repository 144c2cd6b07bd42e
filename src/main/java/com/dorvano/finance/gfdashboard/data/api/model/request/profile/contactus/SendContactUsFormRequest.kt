/*
 * Contact form request body with complaint type, description and response channel list; all are
 * nullable but have no defaults.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus

import com.squareup.moshi.Json

data class SendContactUsFormRequest(
        @Json(name = "complaintType") val complaintType: String?,
        @Json(name = "complaintDescription") val complaintDescription: String?,
        @Json(name = "respondChannel") val respondChannel: List<String>?
)
