/*
 * Converts a Resource of the restaurant food product response into a ResponseEventProductDetail
 * event. Unlike the other handlers, success is split three ways by the prompt code. Code 0 maps
 * the product, code 36 reports ProductNotFound, and any other code reports Failure. Loading and a
 * failed Resource are handled as in the sibling handlers.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodproductdetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.productdetail.ResponseEventProductDetail

internal class FoodProductDetailEventHandler :
    FoodResponseEventHandler<Resource<out GetRestaurantFoodProductResponseModel>, ResponseEventProductDetail>() {

    companion object {
        @JvmField
        val instance = FoodProductDetailEventHandler()
    }

    /**
     * Parameter is named productData, not data, so every branch reads productData.
     */
    override suspend fun invoke(productData: Resource<out GetRestaurantFoodProductResponseModel>): ResponseEventProductDetail {
        return when (productData) {
            is Resource.Loading -> ResponseEventProductDetail.Loading
            is Resource.Success -> {
                val promptModel = productData.data.result.toPromptModel()
                // Traced: code 0 gives Success, code 36 gives ProductNotFound, and code 12 falls
                // to else and gives Failure; all three outcomes carry the same prompt model.
                when (promptModel.code) {
                    0 -> {
                        // Only the foodProduct part of the mapped response is kept; the rest of
                        // the mapper's result is dropped.
                        val foodProductAsUiModel = ResponseModelMapper.mapRestaurantFoodProduct(productData.data).foodProduct
                        ResponseEventProductDetail.Success(foodProductAsUiModel, promptModel)
                    }
                    // Code 36 is singled out so callers can treat a missing product apart from
                    // other errors.
                    36 -> ResponseEventProductDetail.ProductNotFound(promptModel)
                    else -> ResponseEventProductDetail.Failure(promptModel)
                }
            }

            // -203 is used when the failure carries no error code
            is Resource.Failure -> ResponseEventProductDetail.FailureByErrorCode(productData.error.code ?: -203)
        }
    }

}
