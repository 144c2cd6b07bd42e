/*
 * Holds nullable stamp progress values, a gift stamp index, and fill and empty color strings as a
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.dto

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class VirtualStampProgress(
    val giftStampIndex: Int?,
    val current: Int?,
    val total: Int?,
    val progressFillColor : String?,
    val progressEmptyColor : String?
) : Parcelable
