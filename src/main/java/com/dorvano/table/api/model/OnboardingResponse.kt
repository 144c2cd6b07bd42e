package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Onboarding API response wrapper
 */
data class OnboardingResponse(
    @SerializedName("data")
    val data: OnboardingResponseData?,

    @SerializedName("result")
    val result: Result?
)
