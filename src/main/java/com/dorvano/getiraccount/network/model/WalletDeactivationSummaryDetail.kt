/*
 * Carries the eight display texts of a wallet deactivation summary as one immutable value, with no
 * logic of its own.
 */
package com.dorvano.getiraccount.network.model

/**
 * Each field may be null, so readers must handle any missing text.
 */
data class WalletDeactivationSummaryDetail(val summaryHeaderText: String?,
                                           val balanceTotalText: String?,
                                           val balanceTLText: String?,
                                           val balanceGCurrencyText: String?,
                                           val refundInfoText: String?,
                                           val gCurrencyDeleteInfoText: String?,
                                           val withdrawableCardsText: String?,
                                           val closeAccountText: String?)
