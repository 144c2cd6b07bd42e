/*
 * Starts card activation by passing the barcode request straight to CardsRepository and returning
 * its Flow of GFData<InitializeCardActivationModel>. The injected IO dispatcher is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InitializeCardActivationUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val cardsRepository: CardsRepository
) : BaseRequestUseCase<InitializeCardActivationUseCase.InitializeCardActivationRequestParams, InitializeCardActivationModel>(dispatcher) {
	
	/**
	 * barcodeNumber is nullable and is not checked here, so a null value reaches the repository as
	 * it is.
	 */
	data class InitializeCardActivationRequestParams(
		val barcodeNumber: String?
	)
	
	/**
	 * The repository receives the params object itself, not a mapped request model.
	 */
	override fun build(req: InitializeCardActivationRequestParams): Flow<GFData<InitializeCardActivationModel>> {
		return cardsRepository.initializeCardActivation(req)
	}
}
