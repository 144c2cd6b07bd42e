/*
 * Converts an account-settings response into its domain model, keeping only the deeplinks.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AccountSettingsResponse
import com.dorvano.finance.gfdob.domain.model.AccountSettingsModel

object AccountSettingsMapper : GFMapper<AccountSettingsResponse, AccountSettingsModel> {

    override fun map(response: AccountSettingsResponse): AccountSettingsModel {
        // orEmpty turns an absent deeplink into an empty value, so the model is built the same way
        // whether or not the response had one.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return AccountSettingsModel(deeplinks)
    }
}
