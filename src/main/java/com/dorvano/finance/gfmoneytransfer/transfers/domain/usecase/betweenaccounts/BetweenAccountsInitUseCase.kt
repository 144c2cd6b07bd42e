/*
 * Builds a BetweenAccountsInitRequest from the selected sender account and an optional reference,
 * then returns the repository's init flow of GFData-wrapped BetweenAccountsInitModel results. Only
 * the reference type is transformed on the way; the other two fields are copied as given. The
 * @IO-qualified dispatcher is passed straight to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BetweenAccountsInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BetweenAccountsRepository
) : BaseRequestUseCase<BetweenAccountsInitUseCase.Params, BetweenAccountsInitModel>(dispatcher) {

    /**
     * referenceType is turned into a string through the enum's name. A null input and
     * ReferenceType.NONE both give null, while any other constant is sent as its own name, so a
     * constant X is sent as "X".
     */
    override fun build(req: Params): Flow<GFData<BetweenAccountsInitModel>> = repository.init(
        BetweenAccountsInitRequest(
            selectedSenderAccountNumber = req.selectedSenderAccountNumber,
            referenceId = req.referenceId,
            // NONE is sent as no reference type
            referenceType = if (req.referenceType != ReferenceType.NONE) req.referenceType?.name else null
        )
    )

    /**
     * Every field is nullable with a null default, so the request may carry no sender account,
     * reference id or reference type.
     */
    data class Params(
        val selectedSenderAccountNumber: String? = null,
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null
    )
}
