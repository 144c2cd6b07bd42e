/*
 * Exposes a single read that turns a LoanDetailsRequest into a Flow of GFData holding the
 * LoanDetailsModel.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanDetailsRequest
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel
import kotlinx.coroutines.flow.Flow

interface LoanDetailsRepository {
    fun getLoanDetails(loanDetailsRequest: LoanDetailsRequest): Flow<GFData<LoanDetailsModel>>
}
