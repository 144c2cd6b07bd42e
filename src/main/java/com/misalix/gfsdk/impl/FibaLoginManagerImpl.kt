/*
 * Implements FibaLoginManager by composing flows from three injected sources: a
 * TokenRefreshSource, a TokenSource and an NfcSessionManager. Each login method starts from one
 * source's flow and chains it through step objects built with this manager, using t0 and
 * flatMapSuccess.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaLoginManager
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.misalix.gfsdk.api.model.FibaRefreshTokenModel

import io.codevo.misalix.sealmfa.SealContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.t0

import timber.log.Timber

/**
 * [FibaLoginManager] implementation.
 */
class FibaLoginManagerImpl(
    private val fibaAuthRepository: TokenRefreshSource,
private val sealLoginRepository: TokenSource,
private val sealAuthorizationRepository: NfcSessionManager
    ) : FibaLoginManager {

        /**
         * Logs each construction with the instance's toString, so separate instances can be told
         * apart in logs.
         */
        init {
            Timber.a.a("FibaLoginManager created $this")
        }

        companion object {
            /**
             * The companion can read the private NfcSessionManager of the given manager, and the
             * resulting flow then continues through an AuthFlowBuilder for that same manager.
             */
            fun authorizeFlow(manager: FibaLoginManagerImpl, input: String) =
                manager.sealAuthorizationRepository.observeResult(input).flatMapSuccess(AuthFlowBuilder(manager))

        }

        /**
         * Token clearing runs first, then the registration init, token finalize and login
         * completion steps in that order; only this method and loginWithOtp end with mapErrors.
         */
        override fun login(): Flow<FibaResult<FibaAuthModel>> =
            fibaAuthRepository.clearTokens()
                .t0(RegistrationInitLambda(this))
                .flatMapSuccess(TokenFinalizeLambda(this))
                .flatMapSuccess(LoginCompleteLambda(this))
                .mapErrors()


        /**
         * Takes the token from [TokenSource.getActiveToken] and wraps each
         * credential it resolves to in a [FibaAuthModel].
         */
        override fun loginWithDevice(): Flow<FibaResult<FibaAuthModel>> =
            sealLoginRepository.getActiveToken()
                .flatMapSuccess { tckn ->
                    flow {
                        // Every credential emitted for the token becomes its own Success, so one
                        // token can produce several FibaAuthModel values.
                        fibaAuthRepository.refreshTokenFor(tckn).collect { credentials ->
                            emit(FibaResult.Success(FibaAuthModel(credentials.tokenValue)))
                        }
                    }
                }

    override fun refreshToken(): Flow<FibaResult<FibaRefreshTokenModel>> =
        fibaAuthRepository.getRefreshTokens()
            .t0(RefreshTokenFlow(this))

    /**
     * The only effect here is enabling transactions on the NFC session manager.
     */
    override suspend fun logout() {
        sealAuthorizationRepository.setTransactionEnabled(true)
    }



    override fun loginWithMfa(): Flow<FibaResult<FibaAuthModel>> =
        sealLoginRepository.getTokens()
            .flatMapSuccess(LoginTokenLambda(this))
            .flatMapSuccess(LoginAuthFlowLambda(this))



    /**
     * The isFirstInit argument is read when loginWithOtp is called, not when the returned flow is
     * collected.
     */
    override fun loginWithOtp(): Flow<FibaResult<FibaAuthModel>> =
        fibaAuthRepository.getRefreshResults(SealContainer.getInstance().isFirstInit)
            .t0(FastLoginLambda(this))
            .mapErrors()

}
