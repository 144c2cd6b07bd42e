/*
 * Declares four account calls, each returning a Flow of GFData with its own model. Only
 * createAccount takes input, an AccountCreateRequest; the three fetch calls take no arguments, so
 * any context they need must come from the implementation.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.AccountCreateRequest
import com.dorvano.finance.gfdob.domain.model.AccountContinueModel
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel
import com.dorvano.finance.gfdob.domain.model.AccountNoUpdateModel
import com.dorvano.finance.gfdob.domain.model.AccountUpdateModel
import kotlinx.coroutines.flow.Flow

interface GetirUserAccountRepository {
    fun fetchAccountNoUpdate(): Flow<GFData<AccountNoUpdateModel>>
    fun fetchAccountContinue(): Flow<GFData<AccountContinueModel>>
    fun fetchAccountUpdate(): Flow<GFData<AccountUpdateModel>>
    fun createAccount(request: AccountCreateRequest): Flow<GFData<AccountCreateModel>>
}
