/*
 * Declares two suspending invoice reads: the full invoice list, and a single order's invoice URL
 * looked up by order id.
 */
package com.dorvano.subscription.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoicesDomainModel
import com.dorvano.subscription.domain.model.payment.SubscriptionOrderInvoiceDomainModel

interface SubscriptionPaymentRepository {
    suspend fun getInvoices(): Resource<DomainDetail<SubscriptionInvoicesDomainModel>>
    /**
     * The orderId here is non-null, while the orderId on each listed invoice may be null.
     */
    suspend fun getInvoice(orderId: String): Resource<DomainDetail<SubscriptionOrderInvoiceDomainModel>>
}
