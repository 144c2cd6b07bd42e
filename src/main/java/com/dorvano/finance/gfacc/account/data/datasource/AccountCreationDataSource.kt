/*
 * Wraps four account-creation API calls in cold flows that each emit at most one converted result.
 * Every method passes its request to the matching api method inside a flow builder, converts the
 * raw reply with toRemoteData, and uses flowOn so that both steps run on the default dispatcher
 * from the dispatcher factory.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountCreationApi
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm.CurrencyConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create.AccountCreateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleResponse
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountCreationDataSource @Inject constructor(
    val api: AccountCreationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the returned flow is collected, and each new collection posts the
     * request again.
     */
    fun createAccount(request: AccountCreateRequest): Flow<GFRemoteData<AccountSuccessPageResponse>> {
        return flow {
            // If this call throws, nothing is emitted and the exception reaches the collector
            // without passing through toRemoteData.
            emit(api.postAccountCreate(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * This has the same single-emission shape as createAccount; only the request and response
     * types differ.
     */
    fun updateAccountTitle(request: AccountUpdateTitleRequest): Flow<GFRemoteData<AccountUpdateTitleResponse>> {
        return flow {
            emit(api.postAccountUpdateTitle(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun confirmCurrency(request: CurrencyConfirmRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        return flow {
            emit(api.postCurrencyConfirm(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * flowOn moves only the upstream API call and mapping onto the default dispatcher, while the
     * collector keeps its own context.
     */
    fun selectCurrency(request: AccountCurrencySelectionRequest): Flow<GFRemoteData<AccountCurrencySelectionResponse>> {
        return flow {
            emit(api.postCurrencySelection(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
