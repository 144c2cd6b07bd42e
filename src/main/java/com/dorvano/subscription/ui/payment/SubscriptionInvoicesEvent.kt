/*
 * States the invoices view model publishes, from idle and loading through list results and a
 * resolved URL to failures.
 */
package com.dorvano.subscription.ui.payment

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.ui.model.payment.InvoiceUIModel

sealed class SubscriptionInvoicesEvent {
    object Idle : SubscriptionInvoicesEvent()
    object Loading : SubscriptionInvoicesEvent()
    object EmptyListRetrieved : SubscriptionInvoicesEvent()
    data class InvoicesRetrieved(val invoices: List<InvoiceUIModel>) : SubscriptionInvoicesEvent()
    /**
     * These are not data classes, so equality is by identity and repeated identical events still
     * count as new values.
     */
    class URLRetrieved(val invoiceURL: String) : SubscriptionInvoicesEvent()
    class ItemClicked(val orderId: String) : SubscriptionInvoicesEvent()
    data class Failure(val prompt: GetirPrompt?) : SubscriptionInvoicesEvent()
}
