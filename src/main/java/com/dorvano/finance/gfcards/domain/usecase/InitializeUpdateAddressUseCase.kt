/*
 * Loads the address list for the update-address step of a card application. build copies the
 * caller's params into an InitializeUpdateAddressRequest from the data API layer and passes it to
 * CreditCardApplicationRepository.getAddressList, returning that Flow of
 * GFData<CardApplicationGetAddressListModel>. The injected IO dispatcher is only handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InitializeUpdateAddressUseCase @Inject constructor(
	@IO dispatcher: CoroutineDispatcher,
	private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<InitializeUpdateAddressUseCase.InitializeUpdateAddressRequestParams, CardApplicationGetAddressListModel>(dispatcher) {

	/**
	 * Every field is nullable and none is validated here; lat and lon are passed through unchanged
	 * even when absent.
	 */
	data class InitializeUpdateAddressRequestParams(
		val processType: String?,
		val applicationProcessId: String?,
		val requestId: String?,
		val orderProductType: String?,
		val soloCardInfo: String?,
		val flowType: String?,
		val lat: Double?,
		val lon: Double?
	)

	override fun build(req: InitializeUpdateAddressRequestParams): Flow<GFData<CardApplicationGetAddressListModel>> {
		/**
		 * Named arguments keep the differing field order harmless. A field added to either class
		 * needs a matching line here, since nothing copies fields automatically.
		 */
		return cardsRepository.getAddressList(
			InitializeUpdateAddressRequest(
				processType = req.processType,
				orderProductType = req.orderProductType,
				requestId = req.requestId,
				applicationProcessId = req.applicationProcessId,
				soloCardInfo = req.soloCardInfo,
				flowType = req.flowType,
				lat = req.lat,
				lon = req.lon
			)
		)
	}
}
