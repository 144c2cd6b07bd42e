/*
 * Defines the closed set of outcomes a basket update can report, so a Kotlin `when` over it can be
 * exhaustive; each case carries only what a receiver needs, such as an error code, a prompt with
 * its click callback, use case params, promo products or a product id.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.UpdateBasketDTO
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase

sealed class UpdateBasketEventNew {

    /**
     * isIncrease defaults to false, so a bare CurrentOrderChanged() reports a change without
     * marking it as an increase.
     */
    data class CurrentOrderChanged(val isIncrease: Boolean = false) : UpdateBasketEventNew()
    /**
     * Unlike DestinationAddressNeeded, the error code here may be null.
     */
    data class HasErrorCode(val errorCode: Int?) : UpdateBasketEventNew()
    data class DestinationAddressNeeded(val errorCode: Int) : UpdateBasketEventNew()

    /**
     * Payload-free cases are singleton objects, so every emission is the same instance.
     */
    object CurrentRecommendedProductsChanged : UpdateBasketEventNew()
    object IgnoreCase : UpdateBasketEventNew()
    object RestartRequired : UpdateBasketEventNew()
    data class InSufficientProductCount(
        val changeItemOfOrderDTO: UpdateBasketDTO?,
        val promptModel: PromptModel?
    ) : UpdateBasketEventNew()

    data class InSufficientStock(val promptModel: PromptModel?) : UpdateBasketEventNew()
    data class OnShowFreshProductPickerBottomSheet(val updateBasketUseCaseParams: UpdateBasketUseCase.Param?) : UpdateBasketEventNew()

    data class HasPromptAndClickCallback(
        val promptModel: PromptModel?,
        val promptClickCallback: PromptFactory.PromptClickCallback?
    ) : UpdateBasketEventNew()

    data class HasPromptOnly(val promptModel: PromptModel?) : UpdateBasketEventNew()

    /**
     * productList is a var holding a mutable ArrayList, so the event's contents, equals and
     * hashCode can change after creation.
     */
    data class CurrentPromoProductsChanged(var productList: ArrayList<ProductBO>) : UpdateBasketEventNew()


    object OnNewPromoApplied : UpdateBasketEventNew()
    data class ProductButtonStatusChanged(val productId: String) : UpdateBasketEventNew()
}
