/*
 * Represents the states of an invoice-URL request: idle, loading, success holding the UI model, or
 * failure holding the exception; being sealed, a when over it can be exhaustive.
 */
package com.dorvano.water.temp.domain.model.responseevents

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.orderdetail.InvoiceUrlUIModel

sealed class WaterInvoiceUrlEvent {
    object Default : WaterInvoiceUrlEvent()
    object Loading : WaterInvoiceUrlEvent()
    data class Success(val invoiceUrlUIModel: InvoiceUrlUIModel) : WaterInvoiceUrlEvent()
    data class Failure(val exception: WaterException) : WaterInvoiceUrlEvent()
    /**
     * Carries the same payload as Failure but is a separate case, so observers can branch on it
     * apart from a generic failure.
     */
    data class FailureShouldSignIn(val exception: WaterException) : WaterInvoiceUrlEvent()
}
