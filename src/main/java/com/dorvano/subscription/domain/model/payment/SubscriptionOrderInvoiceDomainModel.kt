/*
 * Carries one nullable invoice URL, the result of fetching the invoice for a single order.
 */
package com.dorvano.subscription.domain.model.payment

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionOrderInvoiceDomainModel (
    val invoiceURL: String?
) : DomainModel
