/*
 * Turns the BNPL auth data source's replies into domain models for login. Pre-login is one remote
 * call mapped through its mapper. Starting a login chains three steps: the auth code is
 * RSA-encrypted, the credentials are completed with the bank container's token, and the restricted
 * token from that reply opens the process. The restricted token returned by the process is then
 * stored in the session before the result is mapped. All upstream work in that chain runs on the
 * IO dispatcher.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLAuthDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.mapper.BNPLPreLoginMapper
import com.dorvano.finance.sdk.bnpl.impl.domain.mapper.BNPLStartProcessMapper
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLPreLoginModel
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLLoginRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained scope, so the same repository survives
 * configuration changes.
 */
@ActivityRetainedScoped
internal class BNPLLoginRepositoryImpl @Inject constructor(
    private val dataSource: BNPLAuthDataSource,
    private val sessionManager: SessionManager,
    private val cryptoManager: GFCryptoManager,
    private val commonBankContainer: GFCommonBankContainer
) : BNPLLoginRepository {

    override fun fetchPreLogin(): Flow<GFData<BNPLPreLoginModel>> {
        return dataSource.preLogin().map {
            it.mapRemoteData(BNPLPreLoginMapper)
        }
    }

    override fun startLoginProcess(
        username: String?,
        password: String?,
        authCode: String?,
        orderId: String?,
        amount: String?,
        channel: String?
    ): Flow<GFData<BNPLStartProcessModel>> {
        // The auth code is sent encrypted as Base64.
        return flowOf(authCode).map {
            // A null auth code is encrypted as an empty string rather than skipped.
            cryptoManager.encrypt(
                GFCryptoManager.EncryptionType.RSA,
                GFCryptoManager.ReturnType.BASE64,
                authCode.orEmpty()
            )
        }.flatMapLatest {
            // Here the value passed on is the encrypted auth code, sent alongside the raw username
            // and password.
            dataSource.complete(username, password, it, commonBankContainer.token)
        }.flatMapLatest {
            // The restricted token from the complete reply authorizes this call.
            dataSource.startProcess(
                it.data.restrictedToken,
                orderId,
                amount,
                channel
            )
        }.map {
            // The session token is replaced only when the reply carries one, and this happens
            // before mapping, so collectors receive the model after the session is updated.
            it.data.restrictedToken?.let { token -> sessionManager.refreshToken(token) }
            it.mapRemoteData(BNPLStartProcessMapper)
        }.flowOn(Dispatchers.IO)
    }
}
