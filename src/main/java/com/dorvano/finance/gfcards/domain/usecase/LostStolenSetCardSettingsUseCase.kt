/*
 * Wraps a request id and two optional settings flags in a params object and returns
 * CardsRepository's flow of GFData carrying a LostStolenSetCardSettingsModel. The dispatcher is
 * passed to BaseRequestUseCase and is not held here.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LostStolenSetCardSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<LostStolenSetCardSettingsUseCase.LostStolenSetCardSettingsRequestParams, LostStolenSetCardSettingsModel>(dispatcher) {

    /**
     * A null flag is forwarded as null, not as false, because build does no defaulting or
     * validation.
     */
    data class LostStolenSetCardSettingsRequestParams(
        val requestId: String?,
        val onlineShopping: Boolean?,
        val saveToMasterPass: Boolean?
    )

    override fun build(req: LostStolenSetCardSettingsRequestParams): Flow<GFData<LostStolenSetCardSettingsModel>> {
        return cardsRepository.setLostStolenCardSettings(req)
    }

}
