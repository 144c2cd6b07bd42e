/*
 * Holds a mutable, nullable list of rating reasons, null by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO

data class RatingReasonsDTO(
    var ratingReasons: ArrayList<GetirMergeRatingReasonBO>? = null,
)
