/*
 * Gson envelope for the consent reply; both fields are nullable, since the JSON may omit either.
 */
package com.dorvano.moov.onboarding.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class OnboardConsentResponse(
    @SerializedName("data")
    val data: OnboardConsentResult?,
    @SerializedName("result")
    val result: Result? = null
)
