/*
 * Closed set of product-detail request states; a when-expression over it must handle loading,
 * success, not-found and two failure forms.
 */
package com.dorvano.getirfood.domain.model.responseevents.productdetail

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.FoodProductBO

sealed class ResponseEventProductDetail {

    data class Success(val data: FoodProductBO, val prompt: PromptModel) : ResponseEventProductDetail()

    data class Failure(val prompt: PromptModel) : ResponseEventProductDetail()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventProductDetail()

    /**
     * Same field as Failure, but a distinct type that can be matched separately.
     */
    data class ProductNotFound(val prompt: PromptModel) : ResponseEventProductDetail()

    object Loading : ResponseEventProductDetail()
}
