/*
 * Turns the biometric data source's remote responses for starting a transaction and starting a
 * flow into domain models, emitted as Flows. Each emission is converted with mapRemoteData and the
 * matching mapper. Flow start also passes any session token found in the response to
 * SessionManager before mapping it.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.StartFlowRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.TransactionStartRequest
import com.dorvano.finance.gfkyc.login.data.datasource.BiometricDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.StartFlowMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.TransactionStartMapper
import com.dorvano.finance.gfkyc.login.domain.model.StartFlowModel
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it is shared across configuration
 * changes.
 */
@ActivityRetainedScoped
class BiometricRepositoryImpl @Inject constructor(
    val biometricDataSource: BiometricDataSource,
    val sessionManager: SessionManager
) : BiometricRepository {
    override fun startTransaction(request: TransactionStartRequest): Flow<GFData<TransactionStartModel>> =
        biometricDataSource.transactionStart(request)
            .map { remoteData ->
                remoteData.mapRemoteData(TransactionStartMapper)
            }

    override fun startFlow(request: StartFlowRequest): Flow<GFData<StartFlowModel>> =
        biometricDataSource.startFlow(request)
            .map { remoteData ->
                remoteData.data.getirFinanceSessionToken?.let {
                    sessionManager.refreshToken(it)
                }
                // Mapping runs after the refresh, so collectors see the model only once the
                // session holds the new token.
                remoteData.mapRemoteData(StartFlowMapper)
            }
}
