/*
 * Declares one operation mapping an AccountSelectionRequest to a Flow of GFData wrapping
 * AccountSelectionModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionRequest
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountSelectionRepository {

    fun fetchAccountSelection(req: AccountSelectionRequest): Flow<GFData<AccountSelectionModel>>

}
