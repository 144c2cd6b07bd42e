/*
 * Wraps the nearest-shop payload under "data" on top of BaseResponseModel; unlike its siblings,
 * data has no default, so code must pass one.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class NearestShopResponse(@SerializedName("data")
                               var data: NearestShopModelData) : BaseResponseModel()
