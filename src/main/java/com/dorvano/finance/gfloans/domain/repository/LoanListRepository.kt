/*
 * Provides the loan list as a Flow of GFData. Called without arguments, it sends a
 * LoanListRequest() built with no arguments.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanListRequest
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import kotlinx.coroutines.flow.Flow

interface LoanListRepository {
    fun getLoanList(
        request: LoanListRequest = LoanListRequest()
    ): Flow<GFData<LoanListModel>>
}
