/*
 * Calls the repository's nickname-init operation for one registered bill. build wraps the bill id
 * from Params in a RegisteredBillInitNicknameRequest and returns the repository's Flow of GFData
 * of RegisteredBillInitNicknameModel unchanged. Of the two nickname use cases, this one sends the
 * bill id, and the execute one sends only the nickname.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredBillInitNicknameUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredBillRepository
) : BaseRequestUseCase<RegisteredBillInitNicknameUseCase.Params, RegisteredBillInitNicknameModel>(
    dispatcher
) {
    /**
     * The id is null by default and passed through unchecked, so a missing id reaches the
     * repository as null.
     */
    data class Params(val registeredBillId: String? = null)

    /**
     * build itself does no threading, mapping or error handling, and the dispatcher is used only
     * by the base class.
     */
    override fun build(req: Params): Flow<GFData<RegisteredBillInitNicknameModel>> {
        return repository.initRegisteredBillNickname(
            RegisteredBillInitNicknameRequest(
                req.registeredBillId
            )
        )
    }
}
