/*
 * Wraps login data-source flows: each method sends a request through LoginDataSource, updates
 * SessionManager from the raw response in a map step, then converts the response with a domain
 * mapper. Pre-login stores the restricted token and login type, partner-token confirmation
 * verifies an optional session token, and auth completion encrypts the auth code and may start a
 * session. These session updates run only when the returned flow is collected, once per emitted
 * response.
 */
package com.dorvano.finance.gflogin.data.repository.auth

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.manager.requireValidSession
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.common.domain.mapper.UserModelMapper
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gflogin.data.datasource.auth.LoginDataSource
import com.dorvano.finance.gflogin.domain.mapper.auth.AuthorizeFastLoginMapper
import com.dorvano.finance.gflogin.domain.mapper.auth.LoginCompleteMapper
import com.dorvano.finance.gflogin.domain.mapper.auth.PreLoginMapper
import com.dorvano.finance.gflogin.domain.model.auth.PreLoginModel
import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Hilt keeps one instance for the activity-retained scope, so every flow shares the same
 * SessionManager and bank container.
 */
@ActivityRetainedScoped
class LoginRepositoryImpl @Inject constructor(
    private val dataSource: LoginDataSource,
    private val sessionManager: SessionManager,
    private val cryptoManager: GFCryptoManager,
    private val commonBankContainer: GFCommonBankContainer
) : LoginRepository {

    override fun observePreLogin(): Flow<GFData<PreLoginModel>> {
        return dataSource
            .preLogin()
            // Checked once, before the pre-login request is collected.
            .onStart { sessionManager.requireValidSession() }
            .map { remoteData ->
                sessionManager.run {
                    // The restricted token is refreshed from the raw response before mapping, and
                    // the login type is saved from the mapped model afterwards.
                    refreshToken(remoteData.data.restrictedToken)

                    remoteData
                        .mapRemoteData(PreLoginMapper)
                        .also { afterData -> setLoginType(afterData.data.loginType) }
                }
            }
    }

    override fun confirmPartnerToken(partnerToken: String): Flow<GFData<Unit>> {
        // The bank container token is read when this method is called, not when the flow is
        // collected.
        return dataSource
            .upgradeSession(
                partnerToken,
                commonBankContainer.token
            )
            .map { remoteData ->
                remoteData.run {
                    sessionManager.run {
                        // A null session token skips verification, but the response is still
                        // mapped and emitted.
                        data.sessionToken?.let { verifyToken(it) }
                    }
                    mapRemoteData(AuthorizeFastLoginMapper)
                }
            }
    }

    /**
     * The encrypted password is sent as partnerToken, and the bank container token is sent as
     * fingerprint.
     */
    override fun completeAuth(
        encryptedPassword: String?,
        authCode: String?
    ): Flow<GFData<AuthCompleteModel>> {
        // flowOf emits once; the map uses the captured authCode, with orEmpty turning null into
        // empty text before RSA encryption to Base64.
        return flowOf(authCode)
            // The auth code is encrypted before it is sent.
            .map {
                // The flowOn below moves this encryption and the flowOf emission onto
                // Dispatchers.IO; the operators after it are not affected.
                cryptoManager.encrypt(
                    encryptionType = GFCryptoManager.EncryptionType.RSA,
                    returnType = GFCryptoManager.ReturnType.BASE64,
                    plainText = authCode.orEmpty()
                )
            }
            .flowOn(Dispatchers.IO)
            .flatMapLatest { encodedAuthCode ->
                dataSource.completeLogin(
                    partnerToken = encryptedPassword,
                    signature = encodedAuthCode,
                    fingerprint = commonBankContainer.token
                )
            }
            .map { remoteData ->
                remoteData.run {
                    sessionManager.run {
                        // A session starts only when a session token is present; userModel is null
                        // when userInformation is absent.
                        data
                            .sessionToken
                            ?.let { sessionToken ->
                                val userModel = data
                                    .userInformation
                                    ?.let(UserModelMapper::map)

                                startSession(
                                    token = sessionToken,
                                    userModel = userModel
                                )
                            }
                        // This runs after startSession, whether or not a session token was
                        // present.
                        data.restrictedToken?.let { refreshToken(it) }
                    }
                    mapRemoteData(LoginCompleteMapper)
                }
            }
    }
}
