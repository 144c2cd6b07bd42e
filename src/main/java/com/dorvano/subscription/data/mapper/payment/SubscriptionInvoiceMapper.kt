/*
 * Maps a single invoice response to its domain model and turns the creation time into a Date.
 */
package com.dorvano.subscription.data.mapper.payment

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.payment.SubscriptionInvoiceResponse
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoiceDomainModel
import java.util.Date
import javax.inject.Inject

class SubscriptionInvoiceMapper @Inject constructor() :
    DomainMapper<SubscriptionInvoiceResponse, SubscriptionInvoiceDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionInvoiceResponse?): SubscriptionInvoiceDomainModel? {
        return responseModel?.let {
            // A null createdAt becomes Date(0L), the epoch, rather than null. The card number and
            // order id are copied unchanged.
            SubscriptionInvoiceDomainModel(
                it.cardNo,
                Date(it.createdAt ?: 0L),
                it.orderId
            )
        }
    }
}
