/*
 * Fetches card settings for the lost/stolen flow, keyed by card type and card ID. The params are
 * forwarded to CardsRepository.getLostStolenCardSettings, and its Flow of
 * GFData<LostStolenGetCardSettingsModel> is returned.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LostStolenGetCardSettingsUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val cardsRepository: CardsRepository
) : BaseRequestUseCase<LostStolenGetCardSettingsUseCase.LostStolenGetCardSettingsRequestParams, LostStolenGetCardSettingsModel>(dispatcher) {
	
	/**
	 * Both fields are nullable and passed on unchecked, so the repository decides what a missing
	 * cardType or cardId means.
	 */
	data class LostStolenGetCardSettingsRequestParams(
		val cardType: String?,
		val cardId: String?,
	)
	
	override fun build(req: LostStolenGetCardSettingsRequestParams): Flow<GFData<LostStolenGetCardSettingsModel>> {
		return cardsRepository.getLostStolenCardSettings(req)
	}
}
