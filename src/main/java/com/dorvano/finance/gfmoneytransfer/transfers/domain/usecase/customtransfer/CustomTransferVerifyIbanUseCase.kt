/*
 * Maps a screen-level IBAN check into a CustomTransferVerifyIbanRequest and passes it to
 * CustomTransferRepository.verifyIban, returning that call's Flow of GFData. The IO-qualified
 * dispatcher is used only as an argument to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferVerifyIbanUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CustomTransferRepository,
) : BaseRequestUseCase<CustomTransferVerifyIbanUseCase.Params, CustomTransferVerifyIbanModel>(dispatcher) {

    /**
     * Every field defaults to null, so Params() is valid, and null iban or referenceId values
     * reach the request unchanged.
     */
    data class Params(
        val iban: String? = null,
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null,
    )

    override fun build(req: Params): Flow<GFData<CustomTransferVerifyIbanModel>> {
        val body = CustomTransferVerifyIbanRequest(
            iban = req.iban,
            referenceId = req.referenceId,
            referenceType = when (req.referenceType) {
                // NONE is sent as null; any other value is sent as its enum name, and a null
                // referenceType also gives null through the safe call.
                ReferenceType.NONE -> null
                else -> req.referenceType?.name
            },
        )
        /**
         * The repository's Flow is returned as is, with no mapping or error handling added here.
         */
        return repository.verifyIban(body)
    }
}
