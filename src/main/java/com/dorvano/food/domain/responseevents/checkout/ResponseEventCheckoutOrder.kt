/*
 * Defines the closed set of events a checkout order request reports back: loading start and end
 * markers, outcomes that carry the checkout order DTO together with a prompt, failures by prompt
 * or error code, product-closed and one-time-password overlays, and redirects. Because the class
 * is sealed, a `when` over it can be exhaustive, so a new subtype makes every such handler cover
 * it.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.api.model.ClosedProductData
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.dorvano.getirfood.domain.model.business.OtpTicket
import com.dorvano.getirfood.domain.model.dto.CheckoutFoodOrderDTO

sealed class ResponseEventCheckoutOrder {
    /**
     * Stateless singletons, so every emitted loading marker is the same instance.
     */
    object StartLoading : ResponseEventCheckoutOrder()
    object EndLoading : ResponseEventCheckoutOrder()

    /**
     * These cases hand back the order DTO along with the prompt to display.
     */
    data class DeliveryTypeError(val checkoutFoodOrderDTO: CheckoutFoodOrderDTO, val promptModel: PromptModel) : ResponseEventCheckoutOrder()
    data class AlreadyHasFoodOrder(val checkoutFoodOrderDTO: CheckoutFoodOrderDTO, val promptModel: PromptModel) : ResponseEventCheckoutOrder()
    data class OrderCanBeQueued(val checkoutFoodOrderDTO: CheckoutFoodOrderDTO, val promptModel: PromptModel) : ResponseEventCheckoutOrder()

    data class CheckoutSuccess(val checkoutFoodOrderDTO: CheckoutFoodOrderDTO, val promptModel: PromptModel) : ResponseEventCheckoutOrder()

    data class FailureByErrorCode(val errorCode: Int): ResponseEventCheckoutOrder()

    data class ChangeCheckoutButtonStatus(val clickable: Boolean) : ResponseEventCheckoutOrder()

    data class Failure(val prompt: PromptModel) : ResponseEventCheckoutOrder()

    data class ClosedProduct(val overlay: ClosedProductData) : ResponseEventCheckoutOrder()

    /**
     * Carries the same ClosedProductData type as ClosedProduct; only the subtype tells the two
     * cases apart.
     */
    data class ClosedProductAll(val overlay: ClosedProductData) : ResponseEventCheckoutOrder()

    data class OtpRequired(val overlay: OtpTicket) : ResponseEventCheckoutOrder()

    data class RedirectRestaurantMenu(val promptModel: PromptModel) : ResponseEventCheckoutOrder()
    data class Recalculate(val promptModel: PromptModel) : ResponseEventCheckoutOrder()

    data class RedirectMobilExpress(val foodWebBO: FoodWebViewBO) : ResponseEventCheckoutOrder()


}
