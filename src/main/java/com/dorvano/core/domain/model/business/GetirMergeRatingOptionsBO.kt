/*
 * Pairs a nullable rating with placeholder text and tag options, passable as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeRatingOptionsBO(
    val rating: Int?,
    val placeholder: String?,
    val tags: List<GetirMergeRatingTagBO>?
): Parcelable
