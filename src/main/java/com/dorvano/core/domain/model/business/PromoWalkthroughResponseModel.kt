/*
 * Carries two alternate video URLs, a title and a description; every field defaults to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoWalkthroughResponseModel(
    val videoUrlAlternateOne: String? = null,
    val videoUrlAlternateTwo: String? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
