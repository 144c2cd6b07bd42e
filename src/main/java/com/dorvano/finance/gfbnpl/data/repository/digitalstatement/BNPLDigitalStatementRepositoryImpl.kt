/*
 * Serves the digital statement repository by forwarding each call to the injected data source and
 * turning every emitted remote response into a domain result through mapRemoteData. Fetching maps
 * responses with BNPLDigitalStatementMapper, while confirming posts the request and maps the reply
 * with SuccessPageMapper. The class keeps no state beyond the data source.
 */
package com.dorvano.finance.gfbnpl.data.repository.digitalstatement

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.data.datasource.digitalstatement.BNPLDigitalStatementDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.digitalstatement.BNPLDigitalStatementMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLDigitalStatementRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLDigitalStatementDataSource
) : BNPLDigitalStatementRepository {
    override fun fetchDigitalStatement(): Flow<GFData<BNPLDigitalStatementModel>> {
        // The map step runs once per emission, and only when the returned flow is collected.
        return remoteDataSource.getDigitalStatementConstants().map { response -> response.mapRemoteData(BNPLDigitalStatementMapper) }
    }

    /**
     * The request goes to the data source unchanged, and the result holds a SuccessModel rather
     * than a statement model.
     */
    override fun confirmDigitalStatement(request: BNPLDigitalStatementConfirmationRequest): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postDigitalStatementConfirmation(request).map { response ->
            response.mapRemoteData(SuccessPageMapper)
        }
    }

}
