/*
 * Turns account closure and closure-confirmation requests into flows of domain data. Each method
 * passes its request to the remote data source and maps every emitted GFRemoteData into GFData
 * through a fixed mapper. The class keeps no state beyond the injected data source, and its
 * methods need no particular call order.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close.AccountCloseRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm.AccountClosureConfirmationRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountClosureDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfacc.account.domain.mapper.successPage.AccountSuccessPageMapper
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountClosureRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountClosureRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountClosureDataSource
) : AccountClosureRepository {

    override fun closeAccount(request: AccountCloseRequest): Flow<GFData<AccountSuccessModel>> {
        // Each remote emission is mapped with AccountSuccessPageMapper, giving the success-page
        // model.
        return remoteDataSource.postAccountClose(request).map { it.mapRemoteData(AccountSuccessPageMapper) }
    }

    override fun confirmAccountClosure(request: AccountClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        // ConfirmationDialogMapper shapes the response into view data for the confirmation page.
        return remoteDataSource.postAccountClosureConfirmation(request).map { it.mapRemoteData(ConfirmationDialogMapper) }
    }
}
