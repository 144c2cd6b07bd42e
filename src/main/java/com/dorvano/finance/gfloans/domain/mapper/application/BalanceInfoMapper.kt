/*
 * Turns a BalanceInfoDto into a BalanceInfoModel by copying its amount, formatted amount, currency
 * symbol and localize key unchanged. AccountMapper calls it for each of its two balance fields.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.BalanceInfoDto
import com.dorvano.finance.gfloans.domain.model.BalanceInfoModel

internal object BalanceInfoMapper : GFMapper<BalanceInfoDto, BalanceInfoModel> {
    override fun map(response: BalanceInfoDto) = BalanceInfoModel(
        availableBalance = response.availableBalance,
        formattedAvailableBalance = response.formattedAvailableBalance,
        currencySymbol = response.currencySymbol,
        balanceLocalizeKey = response.balanceLocalizeKey
    )
}
