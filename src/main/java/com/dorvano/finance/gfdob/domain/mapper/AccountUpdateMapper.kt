/*
 * Builds the account-update domain model from its response, copying the customer token unchanged
 * and converting deeplink data with the shared deeplink mapper, in the same shape as the
 * account-create mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AccountUpdateResponse
import com.dorvano.finance.gfdob.domain.model.AccountUpdateModel

object AccountUpdateMapper : GFMapper<AccountUpdateResponse, AccountUpdateModel> {

    override fun map(response: AccountUpdateResponse): AccountUpdateModel {
        return AccountUpdateModel(
            getirCustomerToken = response.getirCustomerToken,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        )
    }
}
