/*
 * Verifies an IBAN through the search repository. build copies Params into a
 * SearchVerifyIbanRequest and returns the repository's Flow unchanged. The IO-qualified dispatcher
 * is only handed to the base class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SearchVerifyIbanUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SearchRepository
) : BaseRequestUseCase<SearchVerifyIbanUseCase.Params, GFRegisteredReceiverContentData>(dispatcher) {

    /**
     * A new request is built on every call. Nothing is mapped, filtered or caught here, so results
     * and failures come straight from the repository flow.
     */
    override fun build(req: Params): Flow<GFData<GFRegisteredReceiverContentData>> = repository.verifyIban(
        SearchVerifyIbanRequest(
            iban = req.iban,
            isFromInstruction = req.isFromInstruction
        )
    )

    /**
     * Both fields default to null, so Params() is accepted and nulls are forwarded without any
     * check.
     */
    data class Params(
        val iban: String? = null,
        val isFromInstruction: Boolean? = null
    )
}
