/*
 * Implements the account-creation repository by passing each request to the injected data source
 * and converting every value its flow emits with mapRemoteData and a mapper chosen per operation.
 * Four operations share this shape: create account, select currency, update title and confirm
 * currency. The data source is the only state, and no call order is required. The mapping runs
 * lazily, once per emission, when the returned flow is collected.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm.CurrencyConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create.AccountCreateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountCreationDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.AccountCurrencySelectionMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.AccountUpdateTitleMapper
import com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfacc.account.domain.mapper.successPage.AccountSuccessPageMapper
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.updatetitle.AccountUpdateTitleModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The constructor-injected data source is the only dependency and serves all four operations.
 */
class AccountCreationRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountCreationDataSource
): AccountCreationRepository {
    /**
     * Each emission becomes a GFData of AccountSuccessModel by way of AccountSuccessPageMapper.
     */
    override fun createAccount(request: AccountCreateRequest): Flow<GFData<AccountSuccessModel>> =
        remoteDataSource
            .createAccount(request)
            .map { it.mapRemoteData(AccountSuccessPageMapper) }

    /**
     * The data source method is named selectCurrency rather than selectAccountCurrency. Its
     * emissions become AccountCurrencySelectionData through AccountCurrencySelectionMapper.
     */
    override fun selectAccountCurrency(request: AccountCurrencySelectionRequest): Flow<GFData<AccountCurrencySelectionData>> =
        remoteDataSource
            .selectCurrency(request)
            .map { it.mapRemoteData(AccountCurrencySelectionMapper) }

    /**
     * The lambda parameter is named response instead of it, which behaves the same as the other
     * operations. AccountUpdateTitleMapper yields AccountUpdateTitleModel.
     */
    override fun updateAccountTitle(request: AccountUpdateTitleRequest): Flow<GFData<AccountUpdateTitleModel>> =
        remoteDataSource
            .updateAccountTitle(request)
            .map { response -> response.mapRemoteData(AccountUpdateTitleMapper) }

    /**
     * Unlike the other three operations, this one returns a type from the components package,
     * GFAccountConfirmationViewData, which ConfirmationDialogMapper builds.
     */
    override fun confirmCurrency(request: CurrencyConfirmRequest): Flow<GFData<GFAccountConfirmationViewData>> =
        remoteDataSource
            .confirmCurrency(request)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
}
