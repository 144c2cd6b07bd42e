/*
 * Describes one onboarding page read by Gson, with its button texts nested in extras.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations, not the property names, set the wire keys: assetTitle feeds title and
 * extraProperties feeds extras.
 */
data class OnboardingPageItem(
        @SerializedName("assetTitle") val title: String?,
        @SerializedName("assetDescription") val description: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("extraProperties") val extras: OnboardingPageExtras?
)
