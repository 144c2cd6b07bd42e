/*
 * Order types and the strings reported as ORDER_TYPE on order-detail clicks.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticsTransferOrderType(
    val value: String
) {
    PAST("past"),
    WAITING("waiting")
}
