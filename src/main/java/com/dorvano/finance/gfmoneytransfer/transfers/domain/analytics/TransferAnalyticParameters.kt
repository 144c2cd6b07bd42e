/*
 * Parameter keys attached to transfer analytics events; value is the exact key string sent, so
 * changing an entry's string changes the reported key.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticParameters(val value: String) {
    SOURCE("source"),
    ORDER_TYPE("order_type"),
    TRX_TYPE("trx_type"),
    TRANSFER_TYPE("transfer_type"),
    EXP_STATUS("exp_status"),
    VERIFIED_INFO("verified_info"),
    PAGE_TYPE("page_type"),
    IS_FIRST_APPEAR("isFirstAppear"),
    PAYMENT_TYPE("payment_type")
}
