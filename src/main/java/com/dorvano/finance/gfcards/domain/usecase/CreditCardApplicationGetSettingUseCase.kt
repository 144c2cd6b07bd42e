/*
 * Loads the settings of a credit card application by forwarding the request to
 * CreditCardApplicationRepository.getCreditCardApplicationSettings and returning its GFData flow.
 * The injected dispatcher goes only to BaseRequestUseCase, and this class keeps just the
 * repository.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationGetSettingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CreditCardApplicationGetSettingUseCase.CreditCardApplicationGetSettingRequestParams?, CreditCardApplicationSettingsModel>(dispatcher) {

    /**
     * A null request, which the nullable type parameter allows, is passed on to the repository
     * unchanged.
     */
    override fun build(req: CreditCardApplicationGetSettingRequestParams?): Flow<GFData<CreditCardApplicationSettingsModel>> {
        return cardsRepository.getCreditCardApplicationSettings(req)
    }

    /**
     * Holds a single nullable application number.
     */
    data class CreditCardApplicationGetSettingRequestParams(
        val applicationNo: String?
    )
}
