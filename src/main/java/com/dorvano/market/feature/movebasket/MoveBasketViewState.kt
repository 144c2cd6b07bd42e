/*
 * Lists the states the move-basket flow can emit: loading, items fetched or failed, and move
 * completed or failed. Both failure states and MoveBasketCompleted carry the products shown in the
 * sheet. Only MoveBasketFailed has a nullable message, which the fragment replaces with a default.
 */
package com.dorvano.market.feature.movebasket

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.BasketDiffResponse

sealed class MoveBasketViewState {
    data object BottomSheetLoading : MoveBasketViewState()
    
    data class BottomSheetItemsGot(
        val basketDiffResponse: BasketDiffResponse,
        val bottomSheetSource: String
    ) : MoveBasketViewState()
    
    data class BottomSheetItemsFailed(
        val showedProducts: ArrayList<MarketProductBO>
    ) : MoveBasketViewState()
    data class MoveBasketCompleted(
        val showedProducts: ArrayList<MarketProductBO>,
        val movedProducts: ArrayList<MarketProductBO>,
        val successMessage: String
    ) : MoveBasketViewState()
    
    data class MoveBasketFailed(
        val showedProducts: ArrayList<MarketProductBO>,
        val errorMessage: String?
    ) : MoveBasketViewState()
}
