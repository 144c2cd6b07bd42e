/*
 * Runs an Mtv dept inquiry: build forwards three parts and a selected year from Params into an
 * MtvDeptInquiryRequest and returns MtvRepository's inquireMtvDept flow of MtvDeptInquiryModel,
 * with the IO dispatcher given to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MtvDeptInquiryUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val mtvRepository: MtvRepository
) : BaseRequestUseCase<MtvDeptInquiryUseCase.Params, MtvDeptInquiryModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<MtvDeptInquiryModel?>> {
        // Fields go in by position (first, middle, last part, then year), so reordering the
        // request's constructor parameters would silently swap these same-typed String values.
        return mtvRepository.inquireMtvDept(MtvDeptInquiryRequest(
                req.firstPart,
                req.middlePart,
                req.lastPart,
                req.selectedYear
        ))
    }

    /**
     * All four are nullable, with null defaults and no checks here.
     */
    data class Params(
            val firstPart: String? = null,
            val middlePart: String? = null,
            val lastPart: String? = null,
            val selectedYear: String?=null,
    )
}
