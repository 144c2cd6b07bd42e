/*
 * Records a payment method with its display details; every field except paymentMethod is var, so
 * it can be reassigned after construction.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

import androidx.annotation.DrawableRes

data class PaymentTypeItem(
    val paymentMethod: String?,
    var isPaymentTypeCard: Boolean?,
    var title: String?,
    var description: String?,
    @DrawableRes var paymentIcon: Int?,
    var isMasterPassIconShown: Boolean?
)
