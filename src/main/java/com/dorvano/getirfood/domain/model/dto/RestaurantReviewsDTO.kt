/*
 * Holds restaurant reviews, chip filter options, a no-comment text and paging values.
 */
package com.dorvano.getirfood.domain.model.dto

import com.dorvano.getirfood.domain.model.business.RestaurantChipsFilterOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO

data class RestaurantReviewsDTO(
    var reviews: ArrayList<RestaurantReviewBO?>? = null,
    var chipFilterOptions: List<RestaurantChipsFilterOptionsBO>? = null,
    var noComment: String? = null,
    var totalCount: Int = 0,
    var pageLimit: Int? = null
)
