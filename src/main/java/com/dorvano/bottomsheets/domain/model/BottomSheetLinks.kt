/*
 * Describes one link a bottom sheet lists; all four fields are non-null and parcelable.
 */
package com.dorvano.bottomsheets.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetLinks(
    val id: String,
    val name: String,
    val type: Int,
    val url: String
): Parcelable, DomainModel
