/*
 * Parcelable pair of an optional page number and section string, both null by default.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPlacementBO(
    val pageId: Int? = null,
    val sectionId: String? = null
): Parcelable
