/*
 * Maps an AccountQRCreationResponse to an AccountQRCreationModel by copying qrCode and name
 * unchanged.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.qrsharing

import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationResponse
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object AccountQRCreationMapper : GFMapper<AccountQRCreationResponse, AccountQRCreationModel> {
    /**
     * The arguments are positional, so their order must match the model's constructor.
     */
    override fun map(response: AccountQRCreationResponse) = AccountQRCreationModel(response.qrCode, response.name)
}
