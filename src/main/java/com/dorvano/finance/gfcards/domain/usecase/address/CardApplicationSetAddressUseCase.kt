/*
 * Sends the address chosen for a card application request and flow to the repository, and returns
 * its Flow of GFData-wrapped set-address results. Unlike the list and save cases, the selection
 * arrives as UI view data and is converted to request form by a mapper before sending.
 */
package com.dorvano.finance.gfcards.domain.usecase.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressRequest
import com.dorvano.finance.gfcards.domain.mapper.address.CardApplicationSelectedAddressRequestMapper
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardApplicationSetAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CardApplicationRepository
) : BaseRequestUseCase<CardApplicationSetAddressUseCase.Params, CardApplicationSetAddressModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<CardApplicationSetAddressModel>> =
        repository.setAddress(
            CardApplicationSetAddressRequest(
                req.requestId,
                req.flow,
                req.selectedAddress?.let {
                    // A null selection skips the mapper and leaves the request's address argument
                    // null, while requestId and flow are still sent.
                    CardApplicationSelectedAddressRequestMapper.map(it)
                }
            )
        )

    /**
     * All three fields default to null, so Params() yields a request with every argument null.
     */
    data class Params(
        val requestId: String? = null,
        val flow: String? = null,
        val selectedAddress: DobProductInitAddressViewData? = null
    )
}
