/*
 * Parcelable filter chip with optional index, title, images and color strings.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class FilterChips(
    val filterIndex: Int?,
    val title: String?,
    val images: @RawValue ArrayList<FilterChipsImages>?,
    val borderColor: String?,
    val titleColor: String?,
    val backgroundColor: String?,
    val isClearButton : Boolean? =false
) : Parcelable
