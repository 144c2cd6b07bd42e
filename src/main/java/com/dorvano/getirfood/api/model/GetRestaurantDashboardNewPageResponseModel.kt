/*
 * Gson response model holding the dashboard page payload in a nullable data property.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The field target puts the annotation on the backing field, which Gson reads.
 */
class GetRestaurantDashboardNewPageResponseModel(@field:SerializedName("data")
                                                 var data: Data? = null) : BaseResponseModel()
