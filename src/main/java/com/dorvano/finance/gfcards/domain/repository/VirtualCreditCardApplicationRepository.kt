/*
 * Declares the domain contract for the virtual credit card application: initialize, get and
 * approve the agreement, set card settings and complete. Each method takes the request params
 * nested in its use case and returns a Flow of GFData-wrapped models. The interface leaves the
 * order of these steps to callers and implementations.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditApplicationInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase
import kotlinx.coroutines.flow.Flow

interface VirtualCreditCardApplicationRepository {
    /**
     * The parameter type here is the use case's class named Params, not a RequestParams class like
     * the other methods.
     */
    fun initializeVirtualCreditApplication(request: VirtualCreditApplicationInitializeUseCase.Params): Flow<GFData<VirtualCreditCardInitializeModel>>
    fun getVirtualCreditAgreement(request: VirtualCreditCardGetAgreementUseCase.VirtualCreditCardGetAgreementRequestParams): Flow<GFData<VirtualCreditGetAgreementModel>>
    /**
     * Approving has its own VirtualCreditApproveAgreementModel, separate from the model returned
     * by getVirtualCreditAgreement.
     */
    fun approveVirtualCreditAgreement(request: VirtualCreditCardApproveAgreementUseCase.VirtualCreditCardApproveAgreementRequestParams): Flow<GFData<VirtualCreditApproveAgreementModel>>
    fun setVirtualCreditCardSettings(request: VirtualCreditCardSetSettingsUseCase.VirtualCreditCardSetSettingsRequestParams): Flow<GFData<VirtualCreditCardSetCardSettingsModel>>
    /**
     * Completion emits CardLimitChangeModel from the updateCardLimit package. That is the same
     * type returned by changeVirtualCreditLimit and completeVirtualDebitApplication, so one
     * handler can serve all three.
     */
    fun completeVirtualCreditApplication(request: VirtualCreditCompleteApplicationUseCase.VirtualCreditCompleteApplicationRequestParams): Flow<GFData<CardLimitChangeModel>>
}
