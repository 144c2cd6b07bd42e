/*
 * Fetches credit card settings. build hands the CreditCardSettingsRequest held by Request to
 * ApplicationSettingsRepository.fetchCreditCardSettings and returns that flow of GFData-wrapped
 * CreditCardSettingsModel unchanged. The IO-qualified dispatcher goes only to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.domain.model.CreditCardSettingsModel
import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardSettingsUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val applicationSettingsRepository: ApplicationSettingsRepository,
) : BaseRequestUseCase<CreditCardSettingsUseCase.Request, CreditCardSettingsModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<CreditCardSettingsModel>> =
            applicationSettingsRepository.fetchCreditCardSettings(req.request)

    /**
     * This is a plain class, so equals and hashCode go by reference rather than by the wrapped
     * CreditCardSettingsRequest.
     */
    class Request(
            val request: CreditCardSettingsRequest
    )
}
