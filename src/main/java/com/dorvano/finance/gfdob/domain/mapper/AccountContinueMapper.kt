/*
 * Turns an account-continue response into its domain model: deeplink data goes through the shared
 * deeplink mapper, and the BNPL redirect flag is copied across unchanged.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AccountContinueResponse
import com.dorvano.finance.gfdob.domain.model.AccountContinueModel

object AccountContinueMapper : GFMapper<AccountContinueResponse, AccountContinueModel> {

    override fun map(response: AccountContinueResponse): AccountContinueModel {
        // A null deeplink yields an empty result instead of null.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return AccountContinueModel(
            deeplink = deeplinks,
            shouldRedirectToBNPL = response.shouldRedirectToBNPL
        )
    }
}
