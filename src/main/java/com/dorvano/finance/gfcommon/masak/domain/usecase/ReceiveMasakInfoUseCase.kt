/*
 * Loads masak details for one screen type. It wraps the caller's Params in a MasakInfoRequest and
 * returns the repository's fetch Flow unchanged. The IO-qualified dispatcher is passed to
 * BaseRequestUseCase rather than kept here.
 */
package com.dorvano.finance.gfcommon.masak.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.masak.data.request.MasakInfoRequest
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ReceiveMasakInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val masakRepository: MasakRepository
) : BaseRequestUseCase<ReceiveMasakInfoUseCase.Params, MasakDetailsModel>(dispatcher) {

    /**
     * A null screenType is allowed and is copied as-is into the request.
     */
    data class Params(
        val screenType: String?
    )

    /**
     * Builds the Flow without collecting it, so no request is made here.
     */
    override fun build(req: Params): Flow<GFData<MasakDetailsModel>> =
        masakRepository.fetchMasakInfo(
            request = MasakInfoRequest(
                screenType = req.screenType
            )
        )
}
