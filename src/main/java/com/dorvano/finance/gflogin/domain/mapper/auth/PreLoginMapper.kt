package com.dorvano.finance.gflogin.domain.mapper.auth

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gflogin.data.api.model.response.auth.PreLoginResponse
import com.dorvano.finance.gflogin.domain.model.auth.PreLoginModel

/**
 * PreLoginMapper is responsible for mapping [PreLoginResponse]
 * to [PreLoginModel].
 *
 * This mapper directly maps properties from the response to the domain model.
 */

internal object PreLoginMapper : GFMapper<PreLoginResponse, PreLoginModel> {

    /**
     * Maps the [PreLoginResponse] to [PreLoginModel].
     *
     * @param response The response object from the API containing login-related data.
     * @return A mapped [PreLoginModel] with properly formatted and usable values.
     */

    override fun map(response: PreLoginResponse) = PreLoginModel(
        loginType = LoginType.fromCode(value = response.lt),
        authCode = response.authCode,
        restrictedToken = response.restrictedToken
    )
}
