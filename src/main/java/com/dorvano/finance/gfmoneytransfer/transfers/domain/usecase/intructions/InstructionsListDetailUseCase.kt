/*
 * Fetches the detail of one instruction. The caller's Params becomes an
 * InstructionsListDetailRequest, which is passed to InstructionsRepository.listDetail, and that
 * call's flow is returned. The IO-qualified dispatcher goes unchanged to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionsListDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionsRepository
) : BaseRequestUseCase<InstructionsListDetailUseCase.Params, InstructionsListDetailModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<InstructionsListDetailModel>> {
        // Only instructionsNo is copied into the request, and no other request fields are set
        // here.
        return repository.listDetail(
            InstructionsListDetailRequest(req.instructionsNo)
        )
    }

    /**
     * instructionsNo defaults to null, so Params() with no arguments compiles. Nothing here checks
     * for null or blank values, so they reach the request as given.
     */
    data class Params(
        val instructionsNo: String? = null
    )
}
