/*
 * Sealed set of outcomes a basket update can report, which a consumer can match exhaustively with
 * when. Its object subtypes carry no data and signal a state by themselves. Its data-class
 * subtypes carry a prompt, an error code or a product count-change model.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO

sealed class MarketUpdateBasketEvent {
    data class Success(val productList: ArrayList<MarketProductBO>)

    data class HasPromptOnly(val promptModel: PromptModel?) : MarketUpdateBasketEvent()

    data class HasErrorCode(val errorCode: Int): MarketUpdateBasketEvent()

    /**
     * Pairs the prompt with the callback to run when it is clicked; either one may be null.
     */
    data class HasPromptAndClickCallback(val promptModel: PromptModel?,
                                         val promptClickCallback: PromptFactory.PromptClickCallback? ) : MarketUpdateBasketEvent()

    object DestinationAddressNeeded : MarketUpdateBasketEvent()

    object ProductButtonStatusChanged : MarketUpdateBasketEvent()

    object InSufficientStock : MarketUpdateBasketEvent()

    object RestartRequired : MarketUpdateBasketEvent()

    object InSufficientProductCount : MarketUpdateBasketEvent()

    object CurrentOrderChanged : MarketUpdateBasketEvent()

    data class OnShowFreshProductPickerBottomSheet(val marketProductCountChangeModel: MarketProductCountChangeModel) : MarketUpdateBasketEvent()

    /**
     * The model is nullable, so an addition can be reported without count-change details; removal
     * below works the same way.
     */
    data class ProductAddedToBasket(val eventModel: MarketProductCountChangeModel?): MarketUpdateBasketEvent()

    data class ProductRemovedFromBasket(val eventModel: MarketProductCountChangeModel?): MarketUpdateBasketEvent()
}
