/*
 * Wraps a nullable list of invoice entries, so a missing list and an empty list stay distinct.
 */
package com.dorvano.subscription.domain.model.payment

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionInvoicesDomainModel (
    val list: List<SubscriptionInvoiceDomainModel>?
) : DomainModel
