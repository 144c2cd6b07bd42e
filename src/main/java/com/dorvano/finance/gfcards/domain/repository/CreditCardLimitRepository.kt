/*
 * Declares the domain contract for viewing and changing a credit card's limit: summary, info,
 * selection data, a change request and its approval. Each method takes the non-null request params
 * nested in its use case. Each returns a Flow of GFData-wrapped models, and no call order is
 * enforced here.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitApproveUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSelectionDataUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSummaryUseCase
import kotlinx.coroutines.flow.Flow

interface CreditCardLimitRepository {
    fun getCreditCardLimitSummary(request: CreditCardLimitSummaryUseCase.CreditCardLimitSummaryRequestParams): Flow<GFData<CreditCardLimitSummaryModel>>
    fun getCreditCardLimitInfo(request: CreditCardLimitInfoUseCase.CreditCardLimitInfoRequestParams): Flow<GFData<CreditCardLimitInfoModel>>
    /**
     * The change step and approveCreditCardLimit share CreditCardLimitChangeModel as their result
     * type.
     */
    fun changeCreditCardLimit(request: CreditCardLimitChangeUseCase.CreditCardLimitChangeRequestParams): Flow<GFData<CreditCardLimitChangeModel>>
    fun getCreditCardLimitSelectionData(request: CreditCardLimitSelectionDataUseCase.CreditCardLimitSelectionDataRequestParams): Flow<GFData<CreditCardLimitSelectionDataModel>>
    /**
     * Approval reuses the change model instead of having its own type, so code that reads change
     * results also reads approval results.
     */
    fun approveCreditCardLimit(request: CreditCardLimitApproveUseCase.CreditCardLimitApproveRequestParams): Flow<GFData<CreditCardLimitChangeModel>>
}
