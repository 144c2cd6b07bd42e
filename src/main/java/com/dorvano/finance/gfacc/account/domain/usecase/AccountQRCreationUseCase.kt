/*
 * Asks the QR creation repository to create a QR code for an IBAN and returns the resulting flow
 * of wrapped nullable models, with the IO-qualified dispatcher handed to the base use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationRequest
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRCreationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountQRCreationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AccountQRCreationRepository
) : BaseRequestUseCase<AccountQRCreationUseCase.Params, AccountQRCreationModel?>(dispatcher){

    /**
     * The IBAN is passed by name into the request and is not checked, so an empty or null value
     * reaches the repository unchanged.
     */
    override fun build(req : Params) : Flow<GFData<AccountQRCreationModel?>> {
        return repository.createQrCode(
            AccountQRCreationRequest(
                iban = req.iban
            )
        )
    }

    data class Params(val iban : String? = null)
}
