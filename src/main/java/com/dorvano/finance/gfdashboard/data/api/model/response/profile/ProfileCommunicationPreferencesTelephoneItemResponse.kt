/*
 * One telephone-list entry: a phone number and a preferred flag, both nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileCommunicationPreferencesTelephoneItemResponse(
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "preferred") val preferred: Boolean?
)
