/*
 * Groups details with success-screen and transaction-detail strings, and every field defaults to
 * null.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

data class MasakInfoModel(
    val masakInfo: MasakDetailsModel? = null,
    val successScreen: String? = null,
    val transactionDetail: String? = null
)
