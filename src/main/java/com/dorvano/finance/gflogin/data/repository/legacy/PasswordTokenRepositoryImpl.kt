/*
 * Turns each response from the password-token data source into a PinResetModel. Before mapping, it
 * passes any restricted token in the response to the session manager, so the session manager has
 * the token before the collector gets the mapped result.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.datasource.legacy.PasswordTokenDataSource
import com.dorvano.finance.gflogin.domain.mapper.legacy.PasswordTokenMapper
import com.dorvano.finance.gflogin.domain.model.legacy.PinResetModel
import com.dorvano.finance.gflogin.domain.repository.legacy.PasswordTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PasswordTokenRepositoryImpl @Inject constructor(
    private val dataSource: PasswordTokenDataSource,
    private val sessionManager: SessionManager
) : PasswordTokenRepository {
    /**
     * The fingerprint may be null and goes to the data source unchanged; the map step runs only
     * while the returned flow is collected.
     */
    override fun resetPin(fingerprint: String?): Flow<GFData<PinResetModel>> {
        return dataSource
            .passwordToken(fingerprint = fingerprint)
            .map { gfData ->
                gfData.data.restrictedToken?.let {
                    // Runs once for each emission that carries a token; when the token is null the
                    // session manager is not called.
                    sessionManager.refreshToken(it)
                }
                gfData.mapRemoteData(PasswordTokenMapper)
            }
    }
}
