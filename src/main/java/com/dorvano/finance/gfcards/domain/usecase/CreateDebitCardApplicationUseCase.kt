/*
 * Creates a debit card application through CardApplicationRepository and returns its Flow of
 * GFData with a CreateCardApplicationResultModel as it is. The IO dispatcher is forwarded to
 * BaseRequestUseCase, and this class holds only the repository reference.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateDebitCardApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) : BaseRequestUseCase<CreateDebitCardApplicationUseCase.CreateDebitCardApplicationRequestParams, CreateCardApplicationResultModel>(
    dispatcher = dispatcher
) {
    /**
     * Delegates directly to createDebitCardApplication without validating req.
     */
    public override fun build(req: CreateDebitCardApplicationRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        return cardApplicationRepository.createDebitCardApplication(req)
    }

    /**
     * Both fields default to null, so CreateDebitCardApplicationRequestParams() is a valid call
     * that sends neither a request id nor an address. This differs from
     * CompleteUpdateAddressRequestParams, where requestId has no default.
     */
    data class CreateDebitCardApplicationRequestParams(
        val requestId: String? = null,
        val updatedAddress: DobProductInitAddressViewData? = null
    )
}
