/*
 * Wraps the response's rating options list directly in a RatingOptionsDTO.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.RatingOptionsDTO

fun GetRatingOptionsResponseModel.getRatingOptionsToDTO(): RatingOptionsDTO {
    return RatingOptionsDTO(ratingOptionsBO = this.data.ratingOptions)
}
