/*
 * Declares the domain contract for a virtual credit card's limit: info, summary and a change
 * request. Each takes its use case's nested request params and returns a Flow of GFData-wrapped
 * models.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardLimitSummaryUseCase
import kotlinx.coroutines.flow.Flow

interface VirtualCreditCardLimitRepository {
    /**
     * Info and summary each have their own model, both from the virtualCreditCardLimitInfoModel
     * package.
     */
    fun getVirtualCreditLimitInfo(request: VirtualCreditCardLimitInfoUseCase.VirtualCreditCardLimitInfoRequestParams): Flow<GFData<VirtualCreditCardLimitInfoModel>>
    fun getVirtualCreditLimitSummary(request: VirtualCreditCardLimitSummaryUseCase.VirtualCreditCardLimitSummaryRequestParams): Flow<GFData<VirtualCreditCardLimitSummaryModel>>
    /**
     * Changing the limit emits CardLimitChangeModel, the same type the virtual credit and debit
     * application completions return.
     */
    fun changeVirtualCreditLimit(request: VirtualCreditCardLimitChangeUseCase.VirtualCreditCardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>>
}
