/*
 * Starts an Mtv operation by asking MtvRepository.initMtv for an MtvInitModel, using an
 * MtvInitRequest built with no arguments, so nothing from the caller reaches the request.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MtvInitUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val mtvRepository: MtvRepository
) : BaseRequestUseCase<MtvInitUseCase.Params, MtvInitModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<MtvInitModel?>> {
        return mtvRepository.initMtv(MtvInitRequest())
    }

    /**
     * Having no fields, Params only fills the request type parameter of BaseRequestUseCase, and
     * any instance yields the same request.
     */
    class Params
}
