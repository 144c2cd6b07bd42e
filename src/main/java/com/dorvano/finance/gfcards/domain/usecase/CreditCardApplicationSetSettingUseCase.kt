/*
 * Saves a credit card application's settings by handing the caller's parameters to the repository
 * and returning its result flow; the IO-qualified dispatcher is only passed on to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationSetSettingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CreditCardApplicationSetSettingUseCase.CreditCardApplicationSetSettingRequestParams,
        CreditCardApplicationSetSettingModel>(dispatcher = dispatcher) {
    /**
     * Returns the repository's flow unchanged, with no mapping, validation or error handling here.
     */
    override fun build(req: CreditCardApplicationSetSettingRequestParams): Flow<GFData<CreditCardApplicationSetSettingModel>> {
        return cardsRepository.setCreditCardApplicationSettings(request = req)
    }

    /**
     * Every field is nullable, and the whole object is forwarded as the repository's request, so
     * any handling of nulls happens there.
     */
    data class CreditCardApplicationSetSettingRequestParams(
        val applicationNo: String?,
        val bankStatementCode: String?,
        val internetPurchase: Boolean?,
        val autoLimitIncrease: Boolean?,
        val enrollMasterpass: Boolean?
    )

}
