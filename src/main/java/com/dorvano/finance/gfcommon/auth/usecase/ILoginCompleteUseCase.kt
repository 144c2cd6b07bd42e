/*
 * Declares the login-completion contract that yields an AuthCompleteModel. Its Request allows both
 * the partner token and the auth code to be null.
 */
package com.dorvano.finance.gfcommon.auth.usecase

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel

interface ILoginCompleteUseCase : IBaseUIStateUseCase<ILoginCompleteUseCase.Request, AuthCompleteModel> {

    data class Request(
        private val partnerToken: String?,
        private val authCode: String?
    ) {
        val partnerTokenValue: String?
            get() = partnerToken
        val authCodeValue: String?
            get() = authCode
    }
}
