/*
 * Parcelable rating option holding a nullable score, placeholder text and tag list. The
 * GetirMergeRatingTagBO elements must be a type Parcelize can write.
 */
package com.dorvano.market.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.GetirMergeRatingTagBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeRatingOptionsBO(
        val rating: Int?,
        val placeholder: String?,
        val tags: List<GetirMergeRatingTagBO>?
) : Parcelable
