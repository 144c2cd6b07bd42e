/*
 * Completes an address update for a card application by passing a request id and an optional new
 * address to CreditCardApplicationRepository. The repository's Flow of GFData carrying a
 * CreateCardApplicationResultModel is returned unchanged, and the IO dispatcher is only given to
 * the BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CompleteUpdateAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CompleteUpdateAddressUseCase.CompleteUpdateAddressRequestParams, CreateCardApplicationResultModel>(
    dispatcher = dispatcher
) {
    /**
     * No mapping or checks happen here, and the result model is the same type that
     * CreateDebitCardApplicationUseCase produces.
     */
    public override fun build(req: CompleteUpdateAddressRequestParams): Flow<GFData<CreateCardApplicationResultModel>> {
        return cardsRepository.completeUpdateAddress(req)
    }

    /**
     * updatedAddress defaults to null, so CompleteUpdateAddressRequestParams(id) builds a request
     * with no address. requestId has no default and must always be supplied, even when it is null.
     */
    data class CompleteUpdateAddressRequestParams(
        val requestId: String?,
        val updatedAddress: DobProductInitAddressViewData? = null
    )
}
