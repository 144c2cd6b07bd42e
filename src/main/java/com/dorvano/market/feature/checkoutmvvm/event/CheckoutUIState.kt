/*
 * Sealed set of checkout screen states, so an exhaustive when over it needs no else branch; most
 * payload fields are nullable.
 */
package com.dorvano.market.feature.checkoutmvvm.event

import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.CheckoutButtonUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNoteUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OutOfStockProductUIModel

sealed class CheckoutUIState {
    data object Idle : CheckoutUIState()

    /**
     * State after a successful calculation; the stock popup defaults to null and scrollToBottom to
     * false, so callers may omit both.
     */
    data class CalculateSuccess(
        val marketCheckoutUIData: MarketCheckoutUIData?,
        val addressBarUIData: AddressBarUIData?,
        val notesPopUp: OrderNoteUIData?,
        val unsufficientStockPopUp: OutOfStockProductUIModel? = null,
        val scrollToBottom: Boolean = false,
        val toolTipStyle: TooltipStyle?,
    ) : CheckoutUIState()


    /**
     * Carries only the payment button and address bar data, and both may be null.
     */
    data class Default(
        val defaultPaymentButton: CheckoutButtonUIData?,
        val addressBarUIData: AddressBarUIData?,
    ) : CheckoutUIState()

    data object Error : CheckoutUIState()

}
