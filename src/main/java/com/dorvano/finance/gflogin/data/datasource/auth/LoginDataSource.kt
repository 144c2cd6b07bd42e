/*
 * Exposes three authentication calls on AuthApi as flows of GFRemoteData. Each call passes a
 * lambda that invokes the API to the inherited apiFlow, and apiFlow gets the dispatcher factory
 * through the base constructor. The class keeps no state of its own beyond the injected api.
 * Nothing here enforces an order between pre-login, login completion and session upgrade.
 */
package com.dorvano.finance.gflogin.data.datasource.auth

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.AuthApi
import com.dorvano.finance.gflogin.data.api.model.request.auth.AuthorizeSoftLoginRequest
import com.dorvano.finance.gflogin.data.api.model.request.auth.LoginCompleteRequest
import com.dorvano.finance.gflogin.data.api.model.response.auth.AuthorizeFastLoginResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.LoginCompleteResponse
import com.dorvano.finance.gflogin.data.api.model.response.auth.PreLoginResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginDataSource @Inject constructor(
    private val api: AuthApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The nullable token, signature and fingerprint go positionally into LoginCompleteRequest
     * without checks, so a null reaches the request unchanged.
     */
    fun completeLogin(
        partnerToken: String?,
        signature: String?,
        fingerprint: String?
    ): Flow<GFRemoteData<LoginCompleteResponse>> {
        return apiFlow {
            api.loginComplete(
                LoginCompleteRequest(
                    partnerToken,
                    signature,
                    fingerprint
                )
            )
        }
    }

    /**
     * Takes no arguments, so whatever the pre-login request carries is decided entirely inside
     * AuthApi.preLogin.
     */
    fun preLogin(): Flow<GFRemoteData<PreLoginResponse>> {
        return apiFlow { api.preLogin() }
    }

    /**
     * Builds its body from AuthorizeSoftLoginRequest, token first and fingerprint second, while
     * the flow is typed with AuthorizeFastLoginResponse.
     */
    fun upgradeSession(
        partnerToken: String?,
        fingerprint: String?
    ): Flow<GFRemoteData<AuthorizeFastLoginResponse>> {
        return apiFlow {
            api.upgradeSession(
                AuthorizeSoftLoginRequest(
                    partnerToken,
                    fingerprint
                )
            )
        }
    }

}
