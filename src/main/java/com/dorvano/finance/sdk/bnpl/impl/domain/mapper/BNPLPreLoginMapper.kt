/*
 * Converts a pre-login response into the domain pre-login model. The login type is resolved from
 * the response code, and both tokens are copied unchanged.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLPreLoginResponse
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLPreLoginModel

internal object BNPLPreLoginMapper : GFMapper<BNPLPreLoginResponse, BNPLPreLoginModel> {
    override fun map(response: BNPLPreLoginResponse): BNPLPreLoginModel {
        return BNPLPreLoginModel(
            loginType = LoginType.fromCode(response.lt),
            authCode = response.authCode,
            restrictedToken = response.restrictedToken
        )
    }
}
