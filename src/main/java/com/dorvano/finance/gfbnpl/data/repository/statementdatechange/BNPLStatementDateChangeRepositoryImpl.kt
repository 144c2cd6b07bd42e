/*
 * Wraps the remote statement-date-change data source for the domain layer. One method fetches the
 * change constants and the other submits the confirmation. Each forwards its request unchanged and
 * maps each GFData emission through mapRemoteData with its own mapper. No state is kept between
 * the two calls, so any ordering between them is left to the callers.
 */
package com.dorvano.finance.gfbnpl.data.repository.statementdatechange

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation.BNPLStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsRequest
import com.dorvano.finance.gfbnpl.data.datasource.statementdatechange.BNPLStatementDateChangeDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfbnpl.domain.mapper.statementdatechange.BNPLStatementDateChangeMapper
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfbnpl.domain.repository.statementdatechange.BNPLStatementDateChangeRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLStatementDateChangeRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLStatementDateChangeDataSource
) : BNPLStatementDateChangeRepository {
    /**
     * Each emission from postStatementDateChangeConstants is mapped with
     * BNPLStatementDateChangeMapper into a BNPLStatementDateChangeModel, and the order and number
     * of emissions follow the data source flow.
     */
    override fun loadConstants(request: BNPLStatementDateChangeConstantsRequest): Flow<GFData<BNPLStatementDateChangeModel>> =
        remoteDataSource.postStatementDateChangeConstants(request)
            .map { it.mapRemoteData(BNPLStatementDateChangeMapper) }

    /**
     * The confirmation result is mapped with ConfirmationDialogMapper into
     * GFAccountConfirmationViewData, a type from the components package. This method therefore
     * hands view data, not a domain model, to its callers.
     */
    override fun confirmStatementDateChange(request: BNPLStatementDateChangeConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> =
        remoteDataSource.postStatementDateChangeConfirmation(request)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
}
