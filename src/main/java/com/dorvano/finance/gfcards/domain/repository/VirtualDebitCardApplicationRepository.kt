/*
 * Declares the domain contract for the virtual debit card application: initialize, fetch the
 * MasterPass agreement, approve the agreement, set card settings and complete. Each method takes
 * its use case's nested request params and returns a Flow of GFData-wrapped models. The interface
 * itself imposes no call order.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApplicationInitilazeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitMasterpassAgreementUseCase
import kotlinx.coroutines.flow.Flow

interface VirtualDebitCardApplicationRepository {
    /**
     * Initialization is typed by VirtualDebitApplicationInitilazeUseCase.Params and returns
     * DebitCardApplicationInitializeModel from the cardApplication model package.
     */
    fun initializeVirtualDebitApplication(request: VirtualDebitApplicationInitilazeUseCase.Params): Flow<GFData<DebitCardApplicationInitializeModel>>
    fun getVirtualDebitMasterpassAgreement(request: VirtualDebitMasterpassAgreementUseCase.VirtualDebitMasterpassAgreementRequestParams): Flow<GFData<AgreementModel>>
    fun approveVirtualDebitAgreement(request: VirtualDebitApproveAgreementUseCase.VirtualDebitApproveAgreementRequestParams): Flow<GFData<AcceptAgreementModel>>
    /**
     * Setting card settings emits AgreementModel, the same type as
     * getVirtualDebitMasterpassAgreement, rather than a settings-specific model.
     */
    fun setVirtualDebitCardSettings(request: VirtualDebitCardSetSettingsUseCase.VirtualDebitCardSetSettingsRequestParams): Flow<GFData<AgreementModel>>
    /**
     * Completion emits CardLimitChangeModel, matching the virtual credit application completion.
     */
    fun completeVirtualDebitApplication(request: VirtualDebitCompleteApplicationUseCase.VirtualDebitCompleteApplicationRequestParams): Flow<GFData<CardLimitChangeModel>>
}
