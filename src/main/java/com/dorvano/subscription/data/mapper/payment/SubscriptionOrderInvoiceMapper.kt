/*
 * Wraps the invoice URL of an order-invoice response into its domain model.
 */
package com.dorvano.subscription.data.mapper.payment

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.payment.SubscriptionOrderInvoiceResponse
import com.dorvano.subscription.domain.model.payment.SubscriptionOrderInvoiceDomainModel
import javax.inject.Inject

class SubscriptionOrderInvoiceMapper @Inject constructor() :
    DomainMapper<SubscriptionOrderInvoiceResponse, SubscriptionOrderInvoiceDomainModel> {

    /**
     * A null response maps to null. A present response with a null invoiceURL still yields a
     * model, and that model holds the null.
     */
    override fun mapToDomainModel(responseModel: SubscriptionOrderInvoiceResponse?): SubscriptionOrderInvoiceDomainModel? {
        return responseModel?.let {
            SubscriptionOrderInvoiceDomainModel(it.invoiceURL)
        }
    }
}
