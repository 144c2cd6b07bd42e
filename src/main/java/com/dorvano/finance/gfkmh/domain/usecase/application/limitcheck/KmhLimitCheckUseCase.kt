/*
 * Runs a limit check by wrapping the caller's action type in KmhLimitCheckRequest and returning
 * the repository's flow of KmhLimitCheckModel wrapped in GFData.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.limitcheck

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckRequest
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel
import com.dorvano.finance.gfkmh.domain.repository.application.limitcheck.KmhLimitCheckRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhLimitCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhLimitCheckRepository
) : BaseRequestUseCase<KmhLimitCheckUseCase.Params, KmhLimitCheckModel>(dispatcher) {

    /**
     * actionType defaults to null, and a null value is passed on to the request as is.
     */
    data class Params(
        val actionType: String? = null
    )

    /**
     * The request is built fresh from req on every call, so nothing is kept between calls beyond
     * the injected repository.
     */
    override fun build(req: Params): Flow<GFData<KmhLimitCheckModel>> =
        repository.checkLimit(KmhLimitCheckRequest(req.actionType))
}
