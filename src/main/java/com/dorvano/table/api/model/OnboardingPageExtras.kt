/*
 * Maps the JSON keys skipButton and submitButton onto properties with a Text suffix; missing keys
 * give null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class OnboardingPageExtras(
    @SerializedName("skipButton") val skipButtonText: String?,
    @SerializedName("submitButton") val submitButtonText: String?
)
