/*
 * Turns the remote data source's two transaction-sign calls into domain flows: a confirm request
 * yields confirmation-dialog view data and an execute request yields an execute model. Each value
 * the source flow emits is passed through mapRemoteData with the matching mapper. The class keeps
 * no state beyond the injected data source and sets no call order of its own.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.transactionsign

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.datasource.application.transactionsign.BNPLApplicationTransactionSignDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.application.transactionsign.BNPLApplicationTransactionSignMapper
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationConfirmRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteRequest
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel
import com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign.BNPLApplicationTransactionSignRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLApplicationTransactionSignRepositoryImpl @Inject constructor(
        private val remoteDataSource: BNPLApplicationTransactionSignDataSource
) : BNPLApplicationTransactionSignRepository {

    override fun confirmTransactionSign(
            request: BNPLApplicationConfirmRequest
    ): Flow<GFData<GFAccountConfirmationViewData>> {
        // The confirm step is served by the data source's getPreApproval call, and each emitted
        // GFData is converted with ConfirmationDialogMapper into GFAccountConfirmationViewData.
        return remoteDataSource.getPreApproval(request).map { it.mapRemoteData(ConfirmationDialogMapper) }
    }

    override fun executeTransactionSign(
            request: BNPLApplicationExecuteRequest
    ): Flow<GFData<BNPLApplicationExecuteModel>> {
        // Each GFData emitted by the execute post is converted into a BNPLApplicationExecuteModel
        // with BNPLApplicationTransactionSignMapper.
        return remoteDataSource.postApplicationSignExecute(request).map { it.mapRemoteData(BNPLApplicationTransactionSignMapper) }
    }

}
