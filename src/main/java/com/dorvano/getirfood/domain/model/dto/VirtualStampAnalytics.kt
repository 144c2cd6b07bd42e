/*
 * Three nullable stamp counts, made Parcelable by @Parcelize; any of them may be absent.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualStampAnalytics(
    val givenStampCount: Int?,
    val previousStampCount: Int?,
    val afterStampCount: Int?
) : Parcelable
