/*
 * Bridges the flow-token data source to the domain layer: each validation result is passed through
 * mapRemoteData with FlowTokenMapper to yield GFData of UserBasedTokenModel.
 */
package com.dorvano.finance.gfbank.impl.data.repository

import com.dorvano.finance.gfbank.impl.data.datasource.FlowTokenDataSource
import com.dorvano.finance.gfbank.impl.domain.mapper.FlowTokenMapper
import com.dorvano.finance.gfbank.impl.domain.repository.FlowTokenRepository
import com.dorvano.finance.gfbank.model.UserBasedTokenModel
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FlowTokenRepositoryImpl @Inject constructor(
    private val dataSource: FlowTokenDataSource,
) : FlowTokenRepository {

    /**
     * The nullable token is forwarded unchanged; nothing is sent until the returned flow is
     * collected, and this mapping runs in the collector's context because it sits downstream of
     * the data source's flowOn.
     */
    override fun fetchFlowToken(flowToken: String?): Flow<GFData<UserBasedTokenModel>> {
        return dataSource.validate(flowToken)
            .map { it.mapRemoteData(FlowTokenMapper) }
    }
}
