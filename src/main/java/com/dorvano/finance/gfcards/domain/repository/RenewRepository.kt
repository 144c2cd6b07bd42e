/*
 * Declares the domain contract for card renewal: initialize, set card settings, read a summary,
 * fetch the agreement and finalize. Each method takes its use case's nested request params and
 * returns a Flow of GFData-wrapped models. The interface itself enforces no order among these
 * steps.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.renew.RenewGetAgreementModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewInitializeModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.RenewFinalizeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewGetAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.RenewSummaryUseCase
import kotlinx.coroutines.flow.Flow

interface RenewRepository {
    fun initializeRenew(request: RenewInitializeUseCase.RenewInitializeRequestParams): Flow<GFData<RenewInitializeModel>>
    fun setRenewCardSettings(request: RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams): Flow<GFData<RenewSetCardSettingsModel>>
    /**
     * Finalizing emits the shared SuccessPageModel rather than a renew-specific result.
     */
    fun finalizeRenew(request: RenewFinalizeUseCase.RenewFinalizeRequestParams): Flow<GFData<SuccessPageModel>>
    fun getRenewSummary(request: RenewSummaryUseCase.RenewSummaryRequestParams): Flow<GFData<RenewSummaryModel>>
    /**
     * The agreement and the summary each have a dedicated model type in the renew model package.
     */
    fun getRenewAgreement(request: RenewGetAgreementUseCase.RenewGetAgreementRequestParams): Flow<GFData<RenewGetAgreementModel>>
}
