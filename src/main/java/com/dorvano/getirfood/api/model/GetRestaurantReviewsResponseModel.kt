/*
 * Parses one page of restaurant reviews: the base response fields plus a nullable Data holding the
 * reviews list, chip filter options, page size limit, total count and an optional error message.
 */
package com.dorvano.getirfood.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.RestaurantChipsFilterOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class GetRestaurantReviewsResponseModel : BaseResponseModel() {

    @field:SerializedName("data")
    var data: Data? = null

    inner class Data {
        /**
         * The JSON key is chipsFilterOptions while the property drops that s, so keep the
         * annotation when renaming.
         */
        @field:SerializedName("chipsFilterOptions")
        var chipFilterOptions: List<RestaurantChipsFilterOptionsBO>? = null

        @field:SerializedName("errorMessage")
        var errorMessage: String? = null

        /**
         * Nullable like every field here, so paging code needs its own fallback when this key is
         * missing.
         */
        @field:SerializedName("pageLimit")
        var pageLimit: Int? = null

        @field:SerializedName("reviews")
        var reviews: ArrayList<RestaurantReviewBO>? = null

        @field:SerializedName("totalCount")
        var totalCount: Int? = null

    }
}
