/*
 * Gson-mapped response that extends BaseResponseModel with one nullable payload, read from the
 * JSON "data" key.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.google.gson.annotations.SerializedName

class ChangeProductOfFoodOrderResponseModel : BaseResponseModel() {
  @SerializedName("data")
  var data: Data? = null

  /**
   * Only eventFields is nullable with a default, so it is the one optional part of the payload.
   */
  data class Data(
    @SerializedName("foodOrder")
    val foodOrder: FoodOrderBO,
    @SerializedName("minBasketBarData")
    val minBasketBarData: MinBasketBarData,
    @SerializedName("eventFields")
    val eventFields: EventFieldsResponse? = null
  )
}
