/*
 * Builds an address-list request from a request id, a flow name and optional coordinates. It hands
 * the request to the card application repository and returns the repository's Flow of
 * GFData-wrapped address list models unchanged. The IO-qualified dispatcher is passed straight to
 * the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationAddressRequest
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardApplicationGetAddressListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CardApplicationRepository
) : BaseRequestUseCase<CardApplicationGetAddressListUseCase.Params, CardApplicationGetAddressListModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<CardApplicationGetAddressListModel>> =
        repository.getAddressList(
            // The fifth request argument keeps its default value
            CardApplicationAddressRequest(
                req.requestId,
                req.flow,
                req.lat,
                req.lon
            )
        )

    /**
     * Every field defaults to null, so Params() is valid. The values go to the request by
     * position, and the two String? and two Double? pairs would still compile if swapped.
     */
    data class Params(
        val requestId: String? = null,
        val flow: String? = null,
        val lat: Double? = null,
        val lon: Double? = null
    )
}
