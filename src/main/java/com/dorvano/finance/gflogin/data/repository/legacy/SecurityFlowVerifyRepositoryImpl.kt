/*
 * Verifies a card PIN through its data source and maps each response to a
 * SecurityFlowCardPinVerifyModel. Before mapping, it passes any restricted token in the response
 * to the session manager. Hilt provides one instance per activity-retained component, so users
 * within that scope share it across configuration changes.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityFlowCardPinVerifyRequest
import com.dorvano.finance.gflogin.data.datasource.legacy.SecurityFlowCardPinVerifyDataSource
import com.dorvano.finance.gflogin.domain.mapper.legacy.SecurityFlowCardPinVerifyMapper
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityFlowCardPinVerifyModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityFlowVerifyRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class SecurityFlowVerifyRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val securityFlowCardPinVerifyDataSource: SecurityFlowCardPinVerifyDataSource
) : SecurityFlowVerifyRepository {
    override fun verifyCardPin(
        securityFlowCardPinVerifyRequest: SecurityFlowCardPinVerifyRequest
    ): Flow<GFData<SecurityFlowCardPinVerifyModel>> {
        // The request reaches the data source as given; the refresh and mapping below run lazily,
        // only as the caller collects.
        return securityFlowCardPinVerifyDataSource
            .cardPinVerify(
                request = securityFlowCardPinVerifyRequest
            )
            .map { gfData ->
                gfData.data.restrictedToken?.let {
                    // Called before mapRemoteData, so the session manager receives the token
                    // before downstream code sees the verify result; a null token skips the call.
                    sessionManager.refreshToken(it)
                }
                gfData.mapRemoteData(SecurityFlowCardPinVerifyMapper)
            }
    }
}
