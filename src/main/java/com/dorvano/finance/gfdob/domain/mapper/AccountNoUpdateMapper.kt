/*
 * Builds the account-no-update model from getirCustomerToken alone, passed as the only constructor
 * argument; no deeplinks are read.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AccountNoUpdateResponse
import com.dorvano.finance.gfdob.domain.model.AccountNoUpdateModel

object AccountNoUpdateMapper : GFMapper<AccountNoUpdateResponse, AccountNoUpdateModel> {

    override fun map(response: AccountNoUpdateResponse): AccountNoUpdateModel {
        // The token is passed through as is, with no default or check applied here.
        return AccountNoUpdateModel(response.getirCustomerToken)
    }
}
