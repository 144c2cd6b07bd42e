/*
 * Transaction types whose value strings fill TRX_TYPE in search and confirm events.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticsTrxType(
    val value: String
) {
    INSTANT("instant"),
    ORDER("order")
}
