/*
 * Declares three interest detail operations returning Flows of GFData. The limit list and rate
 * list methods take different requests but both return InterestLimitListResultModel.
 * fetchInterestDetail has its own result model.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist.InterestRateListRequest
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestLimitListResultModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface InterestDetailRepository {

    fun fetchLimitList(req: InterestLimitListRequest): Flow<GFData<InterestLimitListResultModel>>

    fun fetchInterestDetail(req: InterestDetailRequest): Flow<GFData<InterestDetailResultModel>>

    /**
     * Returns InterestLimitListResultModel, the same type as fetchLimitList, so rate entries are
     * carried in the limit list model.
     */
    fun fetchRateList(req: InterestRateListRequest): Flow<GFData<InterestLimitListResultModel>>

}
