/*
 * Sealed set of effects for the ready-basket screen, so a when over ReadyBasketUiEffect can cover
 * all three cases without an else.
 */
package com.dorvano.market.feature.readybasket

import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionType

sealed class ReadyBasketUiEffect {

    data object NavigateBack : ReadyBasketUiEffect()

    data class ShowSuccess(val message: String, val redirectionType: ReadyBasketRedirectionType) : ReadyBasketUiEffect()

    /**
     * isDetailOpen defaults to false when omitted.
     */
    data class ShowError(val message: String, val isDetailOpen: Boolean = false) : ReadyBasketUiEffect()

}
