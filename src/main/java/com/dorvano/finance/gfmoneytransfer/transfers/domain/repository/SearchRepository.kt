/*
 * Two verify calls, one taking a SearchVerifyKolasGfRequest and one a SearchVerifyIbanRequest,
 * both emit GFRegisteredReceiverContentData from the components library. Either result therefore
 * has the same type, unlike CustomTransferRepository, where each verify call has its own model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun verifyKolasGf(request: SearchVerifyKolasGfRequest): Flow<GFData<GFRegisteredReceiverContentData>>
    fun verifyIban(request: SearchVerifyIbanRequest): Flow<GFData<GFRegisteredReceiverContentData>>
}
