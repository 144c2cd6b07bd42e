/*
 * Pairs a nullable title and description, made Parcelable through @Parcelize.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightTexts(
    val title: String?,
    val description: String?
) : Parcelable
