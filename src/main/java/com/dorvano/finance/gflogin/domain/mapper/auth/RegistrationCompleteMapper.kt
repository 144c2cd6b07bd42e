/*
 * Turns a registration completion response into an AuthCompleteModel, handling its next-screen
 * list the same way the login completion mapper does.
 */
package com.dorvano.finance.gflogin.domain.mapper.auth

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkListMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gflogin.data.api.model.response.auth.RegistrationCompleteResponse

internal object RegistrationCompleteMapper : GFMapper<RegistrationCompleteResponse, AuthCompleteModel> {
    /**
     * When nextScreenList is null, DeeplinkListMapper is skipped and nextScreens stays null.
     */
    override fun map(response: RegistrationCompleteResponse) = AuthCompleteModel(
        nextScreens = response.nextScreenList?.let { DeeplinkListMapper.map(it) }
    )
}
