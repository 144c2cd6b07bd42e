/*
 * Moshi request body of five nullable attribution strings (network, campaign, adgroup, trackerName
 * and trackerToken), each serialised under its own property name.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class SaveAcquisitionDetailsRequest(

    @Json(name = "network")
    val network: String?,

    @Json(name = "campaign")
    val campaign: String?,

    @Json(name = "adgroup")
    val adgroup: String?,

    @Json(name = "trackerName")
    val trackerName: String?,

    @Json(name = "trackerToken")
    val trackerToken: String?
)
