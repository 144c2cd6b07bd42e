package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Onboarding response data container
 */
data class OnboardingResponseData(
    @SerializedName("key")
    val key: String?,

    @SerializedName("entityId")
    val entityId: String?,

    @SerializedName("components")
    val pages: List<OnboardingPageItem>?
)
