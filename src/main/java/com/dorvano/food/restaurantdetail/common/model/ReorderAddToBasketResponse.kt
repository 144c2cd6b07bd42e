/*
 * Wraps a ReorderResponse payload in the shared base response model.
 */
package com.dorvano.food.restaurantdetail.common.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class ReorderAddToBasketResponse(
        val data: ReorderResponse
) : BaseResponseModel()
