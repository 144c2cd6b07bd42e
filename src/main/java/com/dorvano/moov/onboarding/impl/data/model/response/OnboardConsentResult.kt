/*
 * Consent reply payload whose only field is an optional alert popup, null when absent.
 */
package com.dorvano.moov.onboarding.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class OnboardConsentResult(
    @SerializedName("popup")
    val popup: MoovAlertResponse?
)
