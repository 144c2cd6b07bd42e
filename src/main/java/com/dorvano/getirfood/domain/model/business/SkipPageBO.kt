/*
 * Parcelable page index and page limit, both defaulting to zero.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SkipPageBO(
    val pageIndex: Int = 0,
    val pageLimit: Int = 0
) : Parcelable
