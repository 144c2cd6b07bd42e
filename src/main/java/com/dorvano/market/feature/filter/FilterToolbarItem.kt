/*
 * Parcelable toolbar entry for one filter; clickListener defaults to a no-op lambda.
 */
package com.dorvano.market.feature.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterToolbarItem(
    val filterSlug: String,
    val filterName: String,
    val displayText: String,
    val miniBottomSheetTitleText: String,
    val clickListener: () -> Unit = {}
) : Parcelable
