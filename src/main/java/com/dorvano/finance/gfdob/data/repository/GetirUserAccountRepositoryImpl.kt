/*
 * Turns the account data source's remote flows into flows of domain account models. Each method
 * calls one data source function and maps every emitted GFData through mapRemoteData with the
 * mapper that matches its model. The update and create calls also pass the session token from
 * SessionManager, while the other two calls take no token.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.datasource.GetirUserAccountDataSource
import com.dorvano.finance.gfdob.data.api.model.request.AccountCreateRequest
import com.dorvano.finance.gfdob.domain.mapper.AccountContinueMapper
import com.dorvano.finance.gfdob.domain.mapper.AccountCreateMapper
import com.dorvano.finance.gfdob.domain.mapper.AccountNoUpdateMapper
import com.dorvano.finance.gfdob.domain.mapper.AccountUpdateMapper
import com.dorvano.finance.gfdob.domain.model.AccountContinueModel
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel
import com.dorvano.finance.gfdob.domain.model.AccountNoUpdateModel
import com.dorvano.finance.gfdob.domain.model.AccountUpdateModel
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so the same repository outlives
 * configuration changes of that activity.
 */
@ActivityRetainedScoped
class GetirUserAccountRepositoryImpl @Inject constructor(
    private val getirUserAccountDataSource: GetirUserAccountDataSource,
    private val sessionManager: SessionManager
) : GetirUserAccountRepository {

    override fun fetchAccountNoUpdate(): Flow<GFData<AccountNoUpdateModel>> {
        return getirUserAccountDataSource.accountNoUpdate()
            .map { it.mapRemoteData(AccountNoUpdateMapper) }
    }

    override fun fetchAccountContinue(): Flow<GFData<AccountContinueModel>> {
        return getirUserAccountDataSource.accountContinue()
            .map { it.mapRemoteData(AccountContinueMapper) }
    }

    /**
     * The token is read when this method is called, not when the returned flow is collected, so a
     * token changed in between is not used.
     */
    override fun fetchAccountUpdate(): Flow<GFData<AccountUpdateModel>> {
        return getirUserAccountDataSource.accountUpdate(sessionManager.token)
            .map { it.mapRemoteData(AccountUpdateMapper) }
    }

    /**
     * The request goes to the data source as given, and only the token is added here.
     */
    override fun createAccount(request: AccountCreateRequest): Flow<GFData<AccountCreateModel>> {
        return getirUserAccountDataSource.accountCreate(request, sessionManager.token)
            .map { it.mapRemoteData(AccountCreateMapper) }
    }
}
