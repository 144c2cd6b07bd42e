/*
 * Copies the two nickname fields from Params into a RegisteredReceiverExecuteUpdateNickNameRequest
 * and passes it to RegisteredReceiverEditRepository.executeUpdateNickName, returning its flow of
 * GFData wrapping a SuccessModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredReceiverExecuteNickNameUserCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: RegisteredReceiverEditRepository
) : BaseRequestUseCase<RegisteredReceiverExecuteNickNameUserCase.Params, SuccessModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        // Both values are passed straight through with no trimming or checks, so a null, blank or
        // unchanged nickname reaches the repository as given.
        val request = RegisteredReceiverExecuteUpdateNickNameRequest(
            nickname = req.nickname,
            accountNickname = req.accountNickname
        )
        return repository.executeUpdateNickName(request)
    }

    /**
     * Both fields default to null, so Params() builds a request with neither nickname set.
     */
    data class Params(val nickname: String? = null, val accountNickname: String? = null)
}
