/*
 * Sends the confirmation of the digital statement setting: Params from the caller are copied into
 * a KmhDigitalStatementConfirmationRequest, and the repository's Flow of GFData carrying a
 * SuccessModel is returned unchanged.
 */
package com.dorvano.finance.gfkmh.domain.usecase.digitalstatement

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation.KmhDigitalStatementConfirmationRequest
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhDigitalStatementConfirmationUseCase
@Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhDigitalStatementRepository
) : BaseRequestUseCase<KmhDigitalStatementConfirmationUseCase.Params, SuccessModel>(dispatcher) {

    // toggleState passes through orFalse before it enters the request, while accountNumber and
    // email are passed on as they are, null included.
    override fun build(req: Params): Flow<GFData<SuccessModel>> =
        repository.confirmDigitalStatement(
            request = KmhDigitalStatementConfirmationRequest(
                accountNumber = req.accountNumber,
                toggleState = req.toggleState.orFalse(),
                email = req.email
            )
        )

    // Every field is nullable with a null default, so the caller may leave any of them out.
    data class Params(
        val accountNumber: String? = null,
        val email: String? = null,
        val toggleState: Boolean? = null
    )
}
