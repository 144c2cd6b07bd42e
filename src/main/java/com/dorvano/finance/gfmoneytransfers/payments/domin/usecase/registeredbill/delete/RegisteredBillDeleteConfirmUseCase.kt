/*
 * Calls the repository's delete-confirm operation for a registered bill. build copies the bill id
 * from Params into a RegisteredBillDeleteConfirmRequest and returns the repository's Flow of
 * GFData of RegisteredBillDeleteConfirmModel without transforming it. The injected IO dispatcher
 * goes only to BaseRequestUseCase, and the repository is the only collaborator.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredBillDeleteConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredBillRepository
) : BaseRequestUseCase<RegisteredBillDeleteConfirmUseCase.Params, RegisteredBillDeleteConfirmModel>(dispatcher) {
    /**
     * The id defaults to null and is forwarded unchanged, with no check that it is present.
     */
    data class Params(val registeredBillId: String? = null)

    override fun build(req: Params): Flow<GFData<RegisteredBillDeleteConfirmModel>> {
        return repository.confirmRegisteredBillDelete(
            RegisteredBillDeleteConfirmRequest(
                req.registeredBillId
            )
        )
    }
}
