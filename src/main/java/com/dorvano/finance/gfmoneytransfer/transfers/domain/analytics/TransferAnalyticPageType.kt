/*
 * Page-type values reported with the remittance start and success screen events.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticPageType(val value: String) {
    IBAN("iban"),
    KOLAS("kolas")
}
