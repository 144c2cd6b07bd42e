/*
 * Wraps a list of bank code values, empty by default.
 */
package com.dorvano.finance.gfdob.domain.model

data class GetBankCodeValueModel(
    val bankCodeValueList: List<BankCodeValueModel> = emptyList()
)
