/*
 * Requests the data used for limit selection, keyed by a list of parameter types, from the limit
 * repository and returns its Flow of GFData as is. The IO dispatcher goes to BaseRequestUseCase,
 * and no filtering or mapping of the result happens in this class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardLimitSelectionDataUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val creditCardLimitRepository: CreditCardLimitRepository
) : BaseRequestUseCase<CreditCardLimitSelectionDataUseCase.CreditCardLimitSelectionDataRequestParams,
        CreditCardLimitSelectionDataModel>(dispatcher = dispatcher) {
    override fun build(req: CreditCardLimitSelectionDataRequestParams): Flow<GFData<CreditCardLimitSelectionDataModel>> {
        return creditCardLimitRepository.getCreditCardLimitSelectionData(request = req)
    }

    /**
     * parameterTypeList may be null, empty or hold duplicates; each case is forwarded without a
     * check.
     */
    data class CreditCardLimitSelectionDataRequestParams(
        val parameterTypeList: List<String>?
    )
}
