/*
 * Wraps the discounted-product payload under the JSON key "data", next to whatever fields
 * BaseResponseModel adds to the same response.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class DiscountedProductsResponse(@SerializedName("data")
                                      var data: DiscountedProductData? = null) : BaseResponseModel()
