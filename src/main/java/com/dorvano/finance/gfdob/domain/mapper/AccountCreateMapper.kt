/*
 * Builds the account-create domain model from its response, passing the customer token through as
 * is and converting the deeplink data with the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AccountCreateResponse
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel

object AccountCreateMapper : GFMapper<AccountCreateResponse, AccountCreateModel> {

    override fun map(response: AccountCreateResponse): AccountCreateModel {
        val token = response.getirCustomerToken
        // A null deeplink becomes an empty result rather than null.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return AccountCreateModel(getirCustomerToken = token, deeplink = deeplinks)
    }
}
