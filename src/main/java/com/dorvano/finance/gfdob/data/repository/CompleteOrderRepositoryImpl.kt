/*
 * Converts the order data source's response flows into domain-model flows, mapping each emission
 * as the flow is collected. Completing an order also hands any session token found in the response
 * to the shared SessionManager, before that response is mapped.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.datasource.CompleteOrderDataSource
import com.dorvano.finance.gfdob.domain.mapper.CompleteOrderMapper
import com.dorvano.finance.gfdob.domain.mapper.ThirdPartyOrderMapper
import com.dorvano.finance.gfdob.domain.model.CompleteOrderModel
import com.dorvano.finance.gfdob.domain.model.ThirdPartyOrderModel
import com.dorvano.finance.gfdob.domain.repository.CompleteOrderRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained scope, so every caller in that scope shares this
 * data source and session manager.
 */
@ActivityRetainedScoped
class CompleteOrderRepositoryImpl @Inject constructor(
    private val dataSource: CompleteOrderDataSource,
    private val sessionManager: SessionManager,
) : CompleteOrderRepository {

    /**
     * Each response the data source emits is passed through mapRemoteData with
     * ThirdPartyOrderMapper, and the result is what downstream collectors receive.
     */
    override fun fetchThirdPartyOrder(): Flow<GFData<ThirdPartyOrderModel>> {
        return dataSource.thirdPartyOrder().map { it.mapRemoteData(ThirdPartyOrderMapper) }
    }

    override fun completeOrder(): Flow<GFData<CompleteOrderModel>> {
        return dataSource.completeOrder().map {
            // A session token returned with the order is handed to the session manager before mapping
            it.data.getirFinanceSessionToken?.let { sessionToken ->
                sessionManager.refreshToken(sessionToken)
            }
            // The mapped value is what the flow emits. A response without a token skips the
            // refresh and is still mapped.
            it.mapRemoteData(CompleteOrderMapper)
        }
    }
}
