/*
 * Converts an AccountInfo response into an AccountInfoModel by copying its four fields one to one.
 * It holds no state and needs no call order.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.AccountInfo
import com.dorvano.finance.gfloans.domain.model.AccountInfoModel

internal object AccountInfoMapper : GFMapper<AccountInfo, AccountInfoModel> {
    override fun map(response: AccountInfo) = AccountInfoModel(
        accountNumber = response.accountNumber,
        availableBalance = response.availableBalance,
        currencyCode = response.currencyCode,
        ibanNo = response.ibanNo
    )
}
