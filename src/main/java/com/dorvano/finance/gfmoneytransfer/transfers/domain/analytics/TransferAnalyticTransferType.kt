/*
 * Transfer types and the strings reported as TRANSFER_TYPE on confirm events.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticTransferType(
    val value: String
) {
    VIREMENT("virman"),
    IBAN("eft/havale"),
    SWIFT("swift"),
    GF_TRANSFER("gf"),
    KOLAS("kolas")
}
