/*
 * Declares four transaction operations returning Flows of GFData. The unfiltered and filtered list
 * methods both return AccountTransactionsListModel, so a screen can render either result with the
 * same code. Filter constants and single-transaction detail each have their own models.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountTransactionsRepository {

    fun fetchTransactionsList(request: AccountTransactionsListRequest): Flow<GFData<AccountTransactionsListModel>>

    fun fetchTransactionDetail(request: AccountTransactionDetailRequest): Flow<GFData<AccountTransactionDetailModel>>

    /**
     * Returns AccountFilterConstantsModel, and its request type is separate from either list
     * request.
     */
    fun fetchFilterConstants(request: AccountTransactionFilterConstantRequest): Flow<GFData<AccountFilterConstantsModel>>

    /**
     * Differs from fetchTransactionsList only by request type,
     * AccountTransactionFilterListRequest; the result type is the same.
     */
    fun fetchFilteredTransactions(request: AccountTransactionFilterListRequest): Flow<GFData<AccountTransactionsListModel>>

}
