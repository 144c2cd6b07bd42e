/*
 * Turns the account-transaction data source's flows into flows of domain models for the list,
 * detail, filter constants and filtered list. Each method hands its request to one data-source
 * call and passes every emitted GFData through mapRemoteData with the matching mapper object. The
 * repository keeps no state, and the methods do not depend on each other or on call order.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountTransactionsDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions.AccountTransactionDetailMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions.AccountTransactionFilterConstantsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions.AccountTransactionFilterListsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions.AccountTransactionsListMapper
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source is injected and is the only input; the repository adds no caching or retries.
 */
class AccountTransactionsRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountTransactionsDataSource,
) : AccountTransactionsRepository {

    /**
     * Flow.map is lazy, so no call runs until the returned flow is collected, and each emission is
     * converted separately in emission order.
     */
    override fun fetchTransactionsList(request: AccountTransactionsListRequest): Flow<GFData<AccountTransactionsListModel>> =
        remoteDataSource.postAccountTransactionsList(request).map {
            it.mapRemoteData(AccountTransactionsListMapper)
        }

    override fun fetchTransactionDetail(request: AccountTransactionDetailRequest): Flow<GFData<AccountTransactionDetailModel>> =
        remoteDataSource.postAccountTransactionDetail(request).map {
            it.mapRemoteData(AccountTransactionDetailMapper)
        }

    /**
     * The filter constants are fetched through their own request and mapper, separately from the
     * filtered list below.
     */
    override fun fetchFilterConstants(request: AccountTransactionFilterConstantRequest): Flow<GFData<AccountFilterConstantsModel>> =
        remoteDataSource.postAccountTransactionsFilterConstants(request).map {
            it.mapRemoteData(AccountTransactionFilterConstantsMapper)
        }

    /**
     * Returns the same AccountTransactionsListModel type as fetchTransactionsList but uses
     * AccountTransactionFilterListsMapper, so changing either mapper affects only its own method.
     */
    override fun fetchFilteredTransactions(request: AccountTransactionFilterListRequest): Flow<GFData<AccountTransactionsListModel>> =
        remoteDataSource.postAccountTransactionsFilterList(request).map {
            it.mapRemoteData(AccountTransactionFilterListsMapper)
        }
}
