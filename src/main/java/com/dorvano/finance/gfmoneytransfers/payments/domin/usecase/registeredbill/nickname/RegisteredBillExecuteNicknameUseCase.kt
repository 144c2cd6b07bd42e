/*
 * Submits a nickname through the repository's nickname-execute operation. build copies the
 * nickname from Params into a RegisteredBillExecuteNicknameRequest and returns the repository's
 * Flow of GFData of SuccessModel unchanged. Only the nickname is sent, and no bill id is part of
 * this request.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredBillExecuteNicknameUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredBillRepository
) : BaseRequestUseCase<RegisteredBillExecuteNicknameUseCase.Params, SuccessModel>(dispatcher) {
    /**
     * nickname defaults to null and is neither trimmed nor validated before it is placed in the
     * request.
     */
    data class Params(val nickname: String? = null)

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.executeRegisteredBillNickname(
            RegisteredBillExecuteNicknameRequest(
                req.nickname
            )
        )
    }
}
