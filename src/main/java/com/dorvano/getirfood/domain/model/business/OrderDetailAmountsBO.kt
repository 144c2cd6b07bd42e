/*
 * Pairs nullable price-summary and payment-info lists, each with its own boolean flag for hiding
 * it.
 */
package com.dorvano.getirfood.domain.model.business

data class OrderDetailAmountsBO(
        val priceSummaryList: List<PriceSummaryHeader>?,
        val isHideSummaryList: Boolean,
        val paymentInfoList: List<PaymentInfo>?,
        val isHidePaymentInfoList: Boolean)
