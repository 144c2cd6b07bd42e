/*
 * Fetches the lost/stolen agreement for a request ID. The params go straight to
 * CardsRepository.getLostStolenAgreement, its Flow of GFData<LostStolenGetAgreementModel> is
 * returned, and the IO dispatcher is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LostStolenGetAgreementUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val cardsRepository: CardsRepository
) : BaseRequestUseCase<LostStolenGetAgreementUseCase.LostStolenGetAgreementRequestParams, LostStolenGetAgreementModel>(dispatcher) {
	
	/**
	 * requestId may be null, and no check happens here before the repository call.
	 */
	data class LostStolenGetAgreementRequestParams(
		val requestId: String?
	)
	
	override fun build(req: LostStolenGetAgreementRequestParams): Flow<GFData<LostStolenGetAgreementModel>> {
		return cardsRepository.getLostStolenAgreement(req)
	}
}
