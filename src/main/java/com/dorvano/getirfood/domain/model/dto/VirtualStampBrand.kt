/*
 * Nullable brand styling values; textHighlightColor is kept as a raw string, not a parsed color.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualStampBrand(
    val name: String?,
    val textHighlightColor: String?,
    val logoImageUrl: String?,
    val backgroundImageUrl: String?
) : Parcelable
