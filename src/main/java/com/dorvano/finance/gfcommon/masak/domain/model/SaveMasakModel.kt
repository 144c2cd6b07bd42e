/*
 * Result of a save call: two optional strings, both null by default.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

data class SaveMasakModel(
    val successScreen: String? = null,
    val transactionDetail: String? = null
)
