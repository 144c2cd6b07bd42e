/*
 * Maps an invoice-list response by running each entry through the injected single-invoice mapper
 * and wrapping the results.
 */
package com.dorvano.subscription.data.mapper.payment

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.payment.SubscriptionInvoicesResponse
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoicesDomainModel
import javax.inject.Inject

class SubscriptionInvoicesMapper @Inject constructor(
    private val invoiceMapper: SubscriptionInvoiceMapper
) : DomainMapper<SubscriptionInvoicesResponse, SubscriptionInvoicesDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionInvoicesResponse?): SubscriptionInvoicesDomainModel? {
        return responseModel?.let {
            // mapNotNull drops every entry the single mapper returns null for. For example, a list
            // of three entries with one null yields two invoices.
            val invoices = responseModel.invoices?.mapNotNull { invoiceMapper.mapToDomainModel(it) }
            // A missing invoices list makes the whole result null, whereas an empty list yields a
            // model holding an empty list.
            invoices?.let { SubscriptionInvoicesDomainModel(it) }
        }
    }
}
