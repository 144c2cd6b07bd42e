/*
 * Holds an optional bank name that defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

data class BankInfoModel(
    val bankName: String? = null
)
