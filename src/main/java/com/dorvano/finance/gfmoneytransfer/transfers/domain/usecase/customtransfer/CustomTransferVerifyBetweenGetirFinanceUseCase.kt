/*
 * Wraps a lookup value and an optional reference into a verify request, passes it to the
 * repository's verify call and returns the flow of GFData-wrapped verification model results. The
 * dispatcher goes to BaseRequestUseCase unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyBetweenGetirFinanceRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomTransferVerifyBetweenGetirFinanceUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CustomTransferRepository
) : BaseRequestUseCase<CustomTransferVerifyBetweenGetirFinanceUseCase.Params, CustomTransferVerifyBetweenGetirFinanceModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<CustomTransferVerifyBetweenGetirFinanceModel>> {
        return repository.verifyBetweenGetirFinance(
            CustomTransferVerifyBetweenGetirFinanceRequest(
                req.betweenGetirFinanceValue, req.referenceId, if (req.referenceType == ReferenceType.NONE) null else req.referenceType?.name
            )
        )
    }

    /**
     * Every field is optional, so a bare Params() produces a request with all three values null.
     */
    data class Params(
        val betweenGetirFinanceValue: String? = null,
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null
    )
}
