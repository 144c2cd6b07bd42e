/*
 * Runs the SIM-card-block login checks (security info, card PIN, password validation) through the
 * data source and turns each remote response into a domain model. Every method maps the data
 * source flow, and each emission first updates the session before it is converted. A
 * restrictedToken in a response goes to sessionManager.refreshToken. For the PIN and password
 * calls, a getirToken also replaces sessionManager.token.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.CardPinVerifyRequest
import com.dorvano.finance.gfkyc.login.data.datasource.SimCardBlockDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.CardPinVerifyMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.SecurityInfoMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.ValidatePasswordMapper
import com.dorvano.finance.gfkyc.login.domain.model.CardPinVerifyModel
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePasswordModel
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
internal class SimCardBlockRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val simCardBlockDataSource: SimCardBlockDataSource
) : SimCardBlockRepository {

    override fun getSecurityInfo(identificationNumber: String, phoneNumber: String, flow: String): Flow<GFData<SecurityInfoModel>> {
        // Spaces are removed from the phone number, so "555 123 45 67" is sent as "5551234567".
        // Unlike the other two calls, this one passes no session token.
        return simCardBlockDataSource.verifySecurityInfo(identificationNumber, phoneNumber.replace(" ", ""), flow).map {
            it.data.restrictedToken?.let { token ->
                sessionManager.refreshToken(token)
            }
            it.mapRemoteData(SecurityInfoMapper)
        }
    }

    override fun verifyCardPin(request: CardPinVerifyRequest): Flow<GFData<CardPinVerifyModel>> {
        // sessionManager.token is read once, when the flow is built, not each time it is
        // collected.
        return simCardBlockDataSource.verifyCardPin(sessionManager.token, request).map {
            it.data.restrictedToken?.let { token ->
                sessionManager.refreshToken(token)
            }
            // The stored token is replaced only after the restricted token has been handed to
            // refreshToken. A null getirToken leaves the current token unchanged.
            it.data.getirToken?.let { token ->
                sessionManager.token = token
            }
            it.mapRemoteData(CardPinVerifyMapper)
        }
    }

    override fun validatePassword(flowId: String?, flowType: String?): Flow<GFData<ValidatePasswordModel>> {
        return simCardBlockDataSource.validatePassword(sessionManager.token, flowId, flowType).map {
            it.data.restrictedToken?.let { token ->
                sessionManager.refreshToken(token)
            }
            it.data.getirToken?.let { token ->
                sessionManager.token = token
            }
            // Mapping runs last, so a collector gets the model only after the session has been
            // updated.
            it.mapRemoteData(ValidatePasswordMapper)
        }
    }
}
