/*
 * Extends BaseResponseModel with a nullable list of ReorderItem entries as its data.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PreviousOrdersResponse(
    val data: List<ReorderItem>?
) : BaseResponseModel()
