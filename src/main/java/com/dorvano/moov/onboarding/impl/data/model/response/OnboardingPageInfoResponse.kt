/*
 * Gson envelope for onboarding page info, pairing a nullable payload with a nullable Result.
 */
package com.dorvano.moov.onboarding.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class OnboardingPageInfoResponse(
    @SerializedName("data") val data: OnboardingPageInfoResult?,
    @SerializedName("result") val result: Result? = null
)
