/*
 * Communication preferences request body with four nullable delivery strings for SMS, telephone,
 * email and push, each defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class ProfileSaveCommunicationPreferencesRequest(
    @Json(name = "smsDelivery")
    val smsDelivery: String? = null,
    @Json(name = "telephoneDelivery")
    val telephoneDelivery: String? = null,
    @Json(name = "emailDelivery")
    val emailDelivery: String? = null,
    @Json(name = "pushDelivery")
    val pushDelivery: String? = null
)
