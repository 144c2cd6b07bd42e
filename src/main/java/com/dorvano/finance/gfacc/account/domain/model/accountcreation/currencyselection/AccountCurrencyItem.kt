/*
 * One selectable currency: its flag, code, label and interest rate text, plus a validity flag that
 * defaults to true and an optional invalid message.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class AccountCurrencyItem(
    val flagUrl:ImageWrapper? = null,
    val currencyCode: String? = null,
    val currencyLabel: String? = null,
    val isValid : Boolean = true,
    val inValidMessage: String? = null,
    val interestRate : String? = null
)
