/*
 * Fetches the detail screen data. build maps Params field for field onto a DetailConstantsRequest
 * and returns the repository's flow of GFData<BNPLDetailModel> as is, with no mapping or
 * filtering. Like the header use case, it passes its IO dispatcher up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.detail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLDetailRepository,
) : BaseRequestUseCase<BNPLDetailUseCase.Params, BNPLDetailModel>(dispatcher) {

    /**
     * Both fields are nullable with null defaults and are forwarded unchecked, so a missing tab
     * index or statement date reaches the request as null.
     */
    data class Params(
        val tabIndex: Int? = null,
        val statementDate: String? = null,
    )

    override fun build(req: Params): Flow<GFData<BNPLDetailModel>> {
        return repository.fetchDetailConstants(
            DetailConstantsRequest(
                tabIndex = req.tabIndex,
                statementDate = req.statementDate
            )
        )
    }
}
