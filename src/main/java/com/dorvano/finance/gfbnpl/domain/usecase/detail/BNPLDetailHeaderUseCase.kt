/*
 * Wraps a single repository call. build copies the optional account number from Params into a
 * DetailHeaderRequest and returns the repository's flow of GFData<DashboardProductViewData>
 * unchanged. The IO-qualified dispatcher is not used here; it is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.detail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderRequest
import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLDetailHeaderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLDetailRepository,
) : BaseRequestUseCase<BNPLDetailHeaderUseCase.Params, DashboardProductViewData>(dispatcher) {

    /**
     * accountNumber defaults to null, so Params() builds a request with no account number set.
     */
    data class Params(val accountNumber: String? = null)

    override fun build(req: Params): Flow<GFData<DashboardProductViewData>> {
        return repository.fetchDetailHeader(
            DetailHeaderRequest(
                accountNumber = req.accountNumber
            )
        )
    }
}
