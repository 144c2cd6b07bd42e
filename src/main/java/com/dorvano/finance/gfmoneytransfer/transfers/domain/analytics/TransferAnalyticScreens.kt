/*
 * Screen names used as analytics source values; the events in TransferAnalyticScreenEvents all use
 * MT_DASHBOARD.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

enum class TransferAnalyticScreens(val value: String) {
    MT_DASHBOARD("Mt Dashboard"),
    MT_SEARCH("Mt Search"),
    MT_REGISTERED_RECEIVER("Mt Registered Receiver"),
    MT_REGISTERED_RECEIVER_DETAIL("Mt Registered Receiver Detail")
}
