/*
 * Turns the caller's account number, email and toggle state into a digital statement confirmation
 * request and returns the repository's flow of wrapped success results. The IO-qualified
 * dispatcher is passed straight to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is not kept as a field; only the base class constructor receives it.
 */
class BNPLDigitalStatementConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLDigitalStatementRepository,
) : BaseRequestUseCase<BNPLDigitalStatementConfirmationUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * Every field defaults to null, so Params() is valid, and nothing here rejects a missing
     * account number or email before the request is built.
     */
    data class Params(
        val accountNumber: String? = null,
        val email: String? = null,
        val toggleState: Boolean? = null,
    )

    /**
     * The Flow comes directly from repository.confirmDigitalStatement without further mapping, so
     * its emissions and errors are the repository's.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.confirmDigitalStatement(
            BNPLDigitalStatementConfirmationRequest(
                accountNumber = req.accountNumber,
                toggleState = req.toggleState.orFalse(),
                email = req.email
            )
        )
    }
}
