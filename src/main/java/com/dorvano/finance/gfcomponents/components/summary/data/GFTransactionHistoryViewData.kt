package com.dorvano.finance.gfcomponents.components.summary.data

/**
 * View data for the transaction history.
 */
data class GFTransactionHistoryViewData(
  val lastLoginDateValue: String? = null,
  val lastFailedLoginDateValue: String? = null
)
