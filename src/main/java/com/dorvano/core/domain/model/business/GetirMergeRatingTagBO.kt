/*
 * Holds a rating tag's id, title and reason, all nullable, as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeRatingTagBO(
    val id: String?,
    val title: String?,
    val reason: String?
): Parcelable
