/*
 * Turns account-closure requests into flows of results: each method passes its request to the
 * remote data source and converts every emitted GFData with mapRemoteData and a mapper for that
 * call. No state is shared between calls, so they can run in any order.
 */
package com.dorvano.finance.gfbnpl.data.repository.closure

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.closure.close.BNPLClosureCloseRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation.BNPLClosureConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsRequest
import com.dorvano.finance.gfbnpl.data.datasource.closure.BNPLClosureDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.closure.BNPLClosureConstantsMapper
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds nothing but the injected data source.
 */
class BNPLClosureRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLClosureDataSource,
) : BNPLClosureRepository {

    /**
     * The map step runs once for each value the source flow emits, turning the close response into
     * a SuccessModel.
     */
    override fun closeAccount(request: BNPLClosureCloseRequest): Flow<GFData<SuccessModel>> =
        remoteDataSource.postClosureClose(request).map { it.mapRemoteData(SuccessPageMapper) }

    /**
     * Same pattern, with the constants mapper producing BNPLClosureConstantsModel.
     */
    override fun fetchClosureConstants(request: BNPLClosureConstantsRequest): Flow<GFData<BNPLClosureConstantsModel>> =
        remoteDataSource.postClosureConstants(request).map { it.mapRemoteData(BNPLClosureConstantsMapper) }

    override fun confirmClosure(request: BNPLClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> =
        remoteDataSource.postClosureConfirmation(request).map {
            // The confirmation dialog mapper yields view data for the confirmation component
            // rather than a domain model.
            it.mapRemoteData(ConfirmationDialogMapper)
        }
}
