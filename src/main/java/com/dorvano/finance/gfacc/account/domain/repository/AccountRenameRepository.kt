/*
 * Declares two rename operations. One maps AccountRenameInfoRequest to AccountRenameInfoModel,
 * which is imported from the threedot model package. The other maps AccountRenameUpdateRequest to
 * the shared AccountSuccessModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameUpdateRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountRenameRepository {

    fun fetchRenameInfo(req: AccountRenameInfoRequest): Flow<GFData<AccountRenameInfoModel>>

    fun updateAccountName(req: AccountRenameUpdateRequest): Flow<GFData<AccountSuccessModel>>

}
