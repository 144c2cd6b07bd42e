/*
 * One invoice entry: a required creation date, with a card number and an order id that may be
 * null.
 */
package com.dorvano.subscription.domain.model.payment

import com.dorvano.commonlibrary.domain.model.DomainModel
import java.util.Date

data class SubscriptionInvoiceDomainModel (
    val cardNo: String?,
    val createdDate: Date,
    val orderId: String?,
) : DomainModel
