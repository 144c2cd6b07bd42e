/*
 * Declares the registration-completion contract that yields an AuthCompleteModel. Unlike the login
 * request, its Request requires a non-null identification number and a non-null partner token.
 */
package com.dorvano.finance.gfcommon.auth.usecase

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel

interface IRegistrationCompleteUseCase : IBaseUIStateUseCase<IRegistrationCompleteUseCase.Request, AuthCompleteModel> {

    data class Request(
        private val identificationNumber: String,
        private val partnerToken: String
    ) {
        val identificationNumberValue: String
            get() = identificationNumber
        val partnerTokenValue: String
            get() = partnerToken
    }
}
