/*
 * Describes the restaurant detail payload as Gson maps it. The body extends BaseResponseModel and
 * carries its content in one nested Data object under the "data" key, whose properties match JSON
 * keys by name unless annotated.
 */
package com.dorvano.food.restaurantdetail.data.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.google.gson.annotations.SerializedName

class RestaurantDetailResponse : BaseResponseModel() {
    /**
     * Stays null when the JSON has no "data" key, so readers must handle a missing payload.
     */
    @SerializedName("data")
    var data: Data? = null

    /**
     * Two keys cross over by annotation: JSON "deliveryOptionsInfo" fills additionalInfo, and JSON
     * "additionalInfo" fills additionalBottomSheetInfo. The Any? event fields hold whatever JSON
     * arrives as Gson's generic maps, lists and primitives.
     */
    data class Data(
        var id: String? = null,
        var restaurantImage: String? = null,
        val restaurantName: String? = null,
        var shareLink: String? = null,
        var tags: List<TagsResponse?>? = null,
        var categoryPicker: List<CategoryPickerResponse?>? = null,
        val isReviewEnabled: Boolean? = false,
        val about: AboutResponse? = null,
        val ratingDetails: RatingResponse? = null,
        var sections: List<SectionData?>? = null,
        val closedText: String? = null,
        val isFavorite: Boolean = false,
        val restaurantDetailEventFields: Any? = null,
        val restaurantClickEventFields: Any? = null,
        val minBasketBarData: MinBasketBarDataResponse? = null,
        @SerializedName("deliveryOptionsInfo") val additionalInfo: AdditionalInfoResponse? = null,
        @SerializedName("additionalInfo") val additionalBottomSheetInfo: BottomSheetBO? = null,
        val suggestedRestaurantsBottomSheet: ReorderBottomSheetBO? = null,
    )
}
