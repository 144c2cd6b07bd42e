/*
 * Maps the response to a change in an artisan order's products into a UI model. The model holds
 * the order and, when the basket did not match, a prompt to show.
 */
package com.dorvano.getirartisan.domain.mapper.ordermapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirartisan.domain.model.business.ChangeProductsOfArtisanOrderResponse
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanOrderUIModel
import com.dorvano.local.order.model.response.BasketMismatchPopupModel
import javax.inject.Inject

class ArtisanOrderUIModelMapper @Inject constructor() :
    UIMapper<ChangeProductsOfArtisanOrderResponse?, ArtisanOrderUIModel?> {

    fun mapBasketMismatchPopupToPrompt(
        basketMismatchPopup: BasketMismatchPopupModel?
    ) = basketMismatchPopup?.run {
        // Only the Popup slot takes data from the mismatch model: its message and a positive
        // button whose text may be null. No negative button is offered, and a null mismatch model
        // gives a null prompt.
        GetirPrompt(
            null,
            null,
            0,
            Popup(message = message, positiveButton = PopupButton(positiveButton?.text), negativeButton = null),
            null
        )
    }

    /**
     * A null response maps to null. Otherwise artisanOrder is passed on as orderBO, next to the
     * prompt built from the mismatch model.
     */
    override fun mapToUIModel(responseModel: ChangeProductsOfArtisanOrderResponse?): ArtisanOrderUIModel? =
        responseModel?.run {
            ArtisanOrderUIModel(
                orderBO = artisanOrder,
                prompt = mapBasketMismatchPopupToPrompt(basketMismatchPopup)
            )
        }
}
