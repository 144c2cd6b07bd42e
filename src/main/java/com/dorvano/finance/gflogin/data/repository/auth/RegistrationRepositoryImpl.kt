/*
 * Completes registration by preparing a key pair and sending its Base64 public key together with
 * the identification number, the partner token and the bank container's token. For each response,
 * it stores any returned session or restricted token in SessionManager and then maps the response
 * to an AuthCompleteModel. Key preparation runs when register is called, but the request and the
 * session updates run only when the returned flow is collected.
 */
package com.dorvano.finance.gflogin.data.repository.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.common.domain.mapper.UserModelMapper
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gflogin.data.datasource.auth.RegistrationDataSource
import com.dorvano.finance.gflogin.domain.mapper.auth.RegistrationCompleteMapper
import com.dorvano.finance.gflogin.domain.repository.auth.RegistrationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class RegistrationRepositoryImpl @Inject constructor(
    private val dataSource: RegistrationDataSource,
    private val sessionManager: SessionManager,
    private val cryptoManager: GFCryptoManager,
    private val commonBankContainer: GFCommonBankContainer
) : RegistrationRepository {

    override suspend fun register(
        identificationNumber: String?,
        partnerToken: String?
    ): Flow<GFData<AuthCompleteModel>> {
        // prepareKeys runs before exportPublicKey on the next line, outside the flow.
        cryptoManager.prepareKeys()
        return dataSource.complete(
            identificationNumber,
            cryptoManager.exportPublicKey(GFCryptoManager.ReturnType.BASE64),
            partnerToken,
            commonBankContainer.token
        ).map { data ->
            data.data.apply {
                // The session is updated only when a session token is present. The user
                // information is passed through UserModelMapper, or null is passed when it is
                // missing.
                sessionToken?.let { sessionToken ->
                    sessionManager.updateSession(
                        sessionToken,
                        userInformation?.let { UserModelMapper.map(it) }
                    )
                }

                // This check is separate from the session-token check, so one response can both
                // update the session and refresh the restricted token.
                restrictedToken?.let { restrictedToken ->
                    sessionManager.refreshToken(restrictedToken)
                }
            }.run {
                // Because apply returns data.data unchanged and run ignores it, the whole response
                // wrapper is mapped here, not just its data.
                data.mapRemoteData(RegistrationCompleteMapper)
            }
        }
    }
}
