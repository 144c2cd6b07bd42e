/*
 * Fetches the detail model for one account: the caller passes Params, build turns them into a
 * KmhDetailConstantsRequest and hands back the repository's Flow of GFData unchanged.
 */
package com.dorvano.finance.gfkmh.domain.usecase.detail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhDetailUseCase
@Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhDetailRepository,
) : BaseRequestUseCase<KmhDetailUseCase.Params, KmhDetailModel>(dispatcher) {

    // accountNumber defaults to null, so Params() builds a request with no account number, and
    // nothing here checks it before the repository call.
    data class Params(
        val accountNumber: String? = null
    )

    override fun build(req: Params): Flow<GFData<KmhDetailModel>> {
        return repository.getDetail(KmhDetailConstantsRequest(accountNumber = req.accountNumber))
    }
}
