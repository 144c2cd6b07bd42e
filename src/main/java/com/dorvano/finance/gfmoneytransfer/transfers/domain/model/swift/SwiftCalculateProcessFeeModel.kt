/*
 * Bundles a fee amount as a Double with its currency code and symbol, the accounts and currencies
 * offered for paying it, and the chosen fee account; every field defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel

data class SwiftCalculateProcessFeeModel(
    val fee: Double? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val feeAccounts: List<AccountModel>? = null,
    val feeCurrencyList: List<CurrencyModel>? = null,
    val selectedFeeAccount: AccountModel? = null

)
