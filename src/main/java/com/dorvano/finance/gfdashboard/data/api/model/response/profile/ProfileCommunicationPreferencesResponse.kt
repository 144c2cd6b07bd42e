/*
 * Moshi maps a profile's communication-preferences JSON onto this class using each @Json key; the
 * delivery settings stay raw strings, and every field defaults to null when its key is missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileCommunicationPreferencesResponse(
    @Json(name = "kvkkFlag") val kvkkFlag: String? = null,
    @Json(name = "smsDelivery") val smsDelivery: String? = null,
    @Json(name = "emailDelivery") val emailDelivery: String? = null,
    @Json(name = "telephoneDelivery") val telephoneDelivery: String? = null,
    @Json(name = "pushDelivery") val pushDelivery: String? = null,
    @Json(name = "mailList") val mailList: List<ProfileCommunicationPreferencesMailItemResponse>? = null,
    @Json(name = "telephoneList") val telephoneList: List<ProfileCommunicationPreferencesTelephoneItemResponse>? = null
)
