/*
 * Adapts the digital statement data source to the domain layer: one method fetches the digital
 * statement constants, and the other posts a confirmation request. Both wrap the data source's
 * flow with map, applying mapRemoteData and a fixed mapper object to every emitted GFData. No
 * state is held beyond the injected source.
 */
package com.dorvano.finance.gfkmh.data.repository.digitalstatement

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation.KmhDigitalStatementConfirmationRequest
import com.dorvano.finance.gfkmh.data.datasource.digitalstatement.KmhDigitalStatementDataSource
import com.dorvano.finance.gfkmh.domain.mapper.digitalstatement.KmhDigitalStatementMapper
import com.dorvano.finance.gfkmh.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhDigitalStatementRepositoryImpl @Inject constructor(private val remoteDataSource: KmhDigitalStatementDataSource) : KmhDigitalStatementRepository {

    override fun getDigitalStatement(): Flow<GFData<KmhDigitalStatementModel>> {
        return remoteDataSource.getDigitalStatementConstants().map { it.mapRemoteData(KmhDigitalStatementMapper) }
    }

    /**
     * The request reaches the data source unchanged, and the reply becomes a SuccessModel through
     * SuccessPageMapper rather than a statement-specific type, so any change to that mapper also
     * affects every other flow that uses it.
     */
    override fun confirmDigitalStatement(request: KmhDigitalStatementConfirmationRequest): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postDigitalStatementConfirmation(request).map { it.mapRemoteData(SuccessPageMapper) }
    }
}
