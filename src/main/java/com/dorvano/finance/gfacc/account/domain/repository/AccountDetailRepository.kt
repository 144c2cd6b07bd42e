/*
 * Declares a single operation that turns an AccountDetailRequest into a Flow of GFData wrapping
 * AccountDetailModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountDetailRepository {

    fun fetchAccountDetail(request: AccountDetailRequest): Flow<GFData<AccountDetailModel>>

}
