/*
 * Sends the chosen settings for a virtual credit card application to the application repository
 * and exposes the reply as a flow of GFData-wrapped card settings models. build forwards the
 * params object as one unit, and the IO-qualified dispatcher goes to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardSetSettingsUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val applicationRepository: VirtualCreditCardApplicationRepository
) : BaseRequestUseCase<VirtualCreditCardSetSettingsUseCase.VirtualCreditCardSetSettingsRequestParams, VirtualCreditCardSetCardSettingsModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCardSetSettingsRequestParams): Flow<GFData<VirtualCreditCardSetCardSettingsModel>> =
        applicationRepository.setVirtualCreditCardSettings(req)

    /**
     * Every field is nullable and none is validated here, so a partly filled settings request,
     * such as one with a null cardLimit, reaches the repository unchanged.
     */
    data class VirtualCreditCardSetSettingsRequestParams(
        val applicationNo: String?,
        val cardLimit: Double?,
        val masterpass: Boolean?,
        val requestedLimitType: String?
    )
}
