/*
 * Converts a login completion response into an AuthCompleteModel whose only field, nextScreens,
 * comes from the response's next-screen list.
 */
package com.dorvano.finance.gflogin.domain.mapper.auth

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkListMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gflogin.data.api.model.response.auth.LoginCompleteResponse

internal object LoginCompleteMapper : GFMapper<LoginCompleteResponse, AuthCompleteModel> {
    /**
     * A null nextScreenList leaves nextScreens null rather than empty.
     */
    override fun map(response: LoginCompleteResponse) = AuthCompleteModel(
        nextScreens = response.nextScreenList?.let { DeeplinkListMapper.map(it) }
    )
}
