/*
 * Gson request body stating whether the user consents to personal data processing.
 */
package com.dorvano.moov.onboarding.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class OnboardConsentBody(
    @SerializedName("consentsPersonalDataProcessing")
    val consentsPersonalDataProcessing: Boolean
)
