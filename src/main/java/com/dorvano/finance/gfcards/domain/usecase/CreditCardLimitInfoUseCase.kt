/*
 * Fetches limit information for one card by passing its id and type to the limit repository and
 * returning the resulting Flow of GFData. The use case holds no state, and build calls
 * getCreditCardLimitInfo once with the params it is given.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardLimitInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val creditCardLimitRepository: CreditCardLimitRepository
) : BaseRequestUseCase<CreditCardLimitInfoUseCase.CreditCardLimitInfoRequestParams,
        CreditCardLimitInfoModel>(dispatcher = dispatcher) {
    override fun build(req: CreditCardLimitInfoRequestParams): Flow<GFData<CreditCardLimitInfoModel>> {
        return creditCardLimitRepository.getCreditCardLimitInfo(request = req)
    }

    /**
     * Both values are nullable and forwarded exactly as given.
     */
    data class CreditCardLimitInfoRequestParams(
        val cardId: String?,
        val cardType: String?
    )

}
