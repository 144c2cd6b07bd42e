/*
 * Calls the security-info data source for two login-recovery requests and turns each emitted
 * remote response into a domain model wrapped in GFData. Before mapping, any restricted token in
 * the response is handed to SessionManager.refreshToken, so collecting the flow also updates the
 * session. Both methods build their flows with map, so this work runs for each emission and only
 * when a caller collects.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.SPACE
import com.dorvano.finance.gflogin.data.datasource.legacy.SecurityInfoDataSource
import com.dorvano.finance.gflogin.domain.mapper.legacy.ForgetPasswordCardExistMapper
import com.dorvano.finance.gflogin.domain.mapper.legacy.SecurityInfoMapper
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityInfoRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class SecurityInfoRepositoryImpl @Inject constructor(
        private val sessionManager: SessionManager,
        private val securityInfoDataSource: SecurityInfoDataSource,
) : SecurityInfoRepository {

    override fun getSecurityInfo(identificationNumber: String, phoneNumber: String, flow: String): Flow<GFData<SecurityInfoModel>> =
            securityInfoDataSource.verifySecurityInfo(identificationNumber, phoneNumber.replace(Char.SPACE.toString(), String.emptyString), flow).map { remoteData ->
                remoteData.data.restrictedToken.let { token ->
                    if (!token.isNullOrEmpty()) {
                        sessionManager.refreshToken(token)
                    }
                }
                remoteData.mapRemoteData(SecurityInfoMapper)
            }

    override fun checkCardExists(): Flow<GFData<ForgetPasswordCardExistModel>> {
        // Unlike getSecurityInfo, only a null token is skipped here, so any non-null token is
        // passed to refreshToken.
        return securityInfoDataSource.userInit().map { remoteData ->
            remoteData.data.restrictedToken?.let { token ->
                sessionManager.refreshToken(token)
            }
            remoteData.mapRemoteData(ForgetPasswordCardExistMapper)
        }
    }
}
