/*
 * Turns emissions from the login data source into domain models, passing each emitted token to the
 * session store before mapping it. The true flag goes with mfaToken values and the false flag with
 * actionToken values. The store calls sit inside map, so they run only when the returned flow is
 * collected, once per emission.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.model.FibaRefreshTokenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AuthRepositoryImpl(
    private val autDataSource: LoginFlowRepository,
    private val sessionManager: SessionStore
) : TokenRefreshSource {

    override fun observeTokens(): Flow<LoginDomainModel> =
        autDataSource.verifyLogin().map {
            // The token reaches the store before the null check below, so a null mfaToken is still
            // stored with flag true before the !! throws and fails the flow.
            sessionManager.storeSession(it.mfaToken, true)
            LoginDomainModel(it.mfaToken!!)
        }

    override fun clearTokens(): Flow<Unit> =
        autDataSource.standardLoginInit()
            .onEach { }
            .map {
                sessionManager.storeSession(it.actionToken, false)
                // The flow's Unit values are what saveSessionAsync returns, one per upstream
                // emission.
                sessionManager.saveSessionAsync(it.octopusChallenge)
            }

    override fun observeTokenFor(flowToken: String?): Flow<LoginDomainModel> =
        autDataSource.verifyLoginRequest(flowToken).map {
            sessionManager.storeSession(it.mfaToken, true)
            LoginDomainModel(it.mfaToken!!)
        }

    override fun refreshTokenFor(flowId: String): Flow<LoginDomainModel> =
        autDataSource.verifyLoginByFlowId(flowId)
            .onEach { }
            .map {
                sessionManager.storeSession(it.mfaToken, true)
                LoginDomainModel(it.mfaToken!!)
            }

    override fun getRefreshResults(flowId: String?): Flow<FastLoginInitDomainModel> =
        autDataSource.fastLoginInit(flowId)
            .onEach { }
            .map {
                sessionManager.storeSession(it.actionToken, false)
                sessionManager.saveSessionAsync(it.octopusChallenge)
                // A null eligible counts as false.
                FastLoginInitDomainModel(it.eligible == true, it.messageBoxCode, it.flowToken)
            }

    override fun getRefreshTokens(): Flow<FibaRefreshTokenModel> =
        autDataSource.refreshToken()
            .onEach { }
            .map {
                // Unlike the other methods, this one writes nothing to the session store.
                FibaRefreshTokenModel(it.flowToken)
            }

}
