package com.dorvano.finance.gflogin.domain.mapper.auth

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.auth.AuthorizeFastLoginResponse

internal object AuthorizeFastLoginMapper : GFMapper<AuthorizeFastLoginResponse, Unit> {
    // The response carries nothing to map; it is only accepted.
    override fun map(response: AuthorizeFastLoginResponse)  = checkResponse(response)

    /**
     * checkResponse has an empty body, so map always returns Unit and never fails.
     */
    fun checkResponse(response: AuthorizeFastLoginResponse) {

    }
}
