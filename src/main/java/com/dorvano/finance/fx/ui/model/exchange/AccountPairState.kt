/*
 * Account choices for both trade sides; pick resolves a side by aspect: FROM gives sell, TO gives
 * purchase.
 */
package com.dorvano.finance.fx.ui.model.exchange

data class AccountPairState(
    val sell: AccountState = AccountState(),
    val purchase: AccountState = AccountState(),
    val interestFlag: Boolean? = null,
) : ExchangeAspect.Context<AccountState> {
    override fun pick(aspect: ExchangeAspect): AccountState = when (aspect) {
        ExchangeAspect.FROM -> sell
        ExchangeAspect.TO -> purchase
    }
}
