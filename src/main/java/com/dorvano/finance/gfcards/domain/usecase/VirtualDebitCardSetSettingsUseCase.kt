/*
 * Wraps the repository call that sets virtual debit card settings. build forwards the parameters
 * unchanged and returns the repository's flow of GFData with an AgreementModel. The IO-qualified
 * dispatcher is passed only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualDebitCardSetSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VirtualDebitCardApplicationRepository
) : BaseRequestUseCase<VirtualDebitCardSetSettingsUseCase.VirtualDebitCardSetSettingsRequestParams, AgreementModel>(
    dispatcher
) {

    override fun build(req: VirtualDebitCardSetSettingsRequestParams): Flow<GFData<AgreementModel>> {
        return repository.setVirtualDebitCardSettings(req)
    }

    /**
     * All three fields are nullable and have no defaults, so each must be supplied by name or by
     * position. None is validated here before the repository receives the whole object.
     */
    data class VirtualDebitCardSetSettingsRequestParams(
        val requestId: String?,
        val saveToMasterpass: Boolean?,
        val accountNumber: String?,
    )
}
