/*
 * Fetches the detail of one registered bill. build wraps the bill id from Params in a
 * RegisteredBillDetailRequest, passes it to RegisteredBillRepository, and returns the repository's
 * Flow of GFData unchanged. The IO-qualified dispatcher is only handed to BaseRequestUseCase, and
 * this class keeps no state of its own.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredBillDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredBillRepository
) : BaseRequestUseCase<RegisteredBillDetailUseCase.Params, RegisteredBillDetailModel>(dispatcher) {
    /**
     * registeredBillId defaults to null and is not checked, so Params() produces a request whose
     * id is null.
     */
    data class Params(val registeredBillId: String? = null)

    /**
     * Nothing is mapped or filtered here: every value the repository Flow emits reaches the caller
     * as is.
     */
    override fun build(req: Params): Flow<GFData<RegisteredBillDetailModel>> {
        return repository.getRegisteredBillDetail(
            RegisteredBillDetailRequest(
                req.registeredBillId
            )
        )
    }
}
