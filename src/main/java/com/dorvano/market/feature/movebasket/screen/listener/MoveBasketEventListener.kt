package com.dorvano.market.feature.movebasket.screen.listener

import com.dorvano.core.domain.model.business.MarketProductBO

import java.util.ArrayList

/**
 * onProductsMoved and onMoveFailed both receive the products the banner was shown for, so the
 * receiver always has that list, whether or not the move succeeded.
 */
interface MoveBasketEventListener {
    /**
    [products] -> Products to be displayed in the bottom sheet.
     */
    fun onBottomSheetShown(products: ArrayList<MarketProductBO>, bottomSheetSource: String)

    /**
     * [showedProducts] -> Products that the move to basket banner has been shown.
     * [movedProducts] -> Products that the move to basket has been succeeded.
     * [successMessage] -> Success message to be displayed in the banner.
     * [tooltipDuration] -> Duration for the tooltip to be displayed.
     */
    fun onProductsMoved(
        showedProducts: ArrayList<MarketProductBO>,
        movedProducts: ArrayList<MarketProductBO>,
        successMessage: String,
        tooltipDuration: Int
    )

    /**
     * [showedProducts] -> Products that the move to basket banner has been shown.
     * [errorMessage] -> Error message to be displayed in the banner.
     */
    fun onMoveFailed(showedProducts: ArrayList<MarketProductBO>, errorMessage: String)

    /**
     * Move to basket bottom sheet has been dismissed.
     */
    fun onDismiss()
}
