/*
 * Verifies a receiver by a typed value. build turns Params into a SearchVerifyKolasGfRequest and
 * returns the repository's Flow as is. The IO-qualified dispatcher is passed to the base class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SearchVerifyKolasUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SearchRepository
) : BaseRequestUseCase<SearchVerifyKolasUseCase.Params, GFRegisteredReceiverContentData>(dispatcher) {

    /**
     * The type is sent as the name of its inquiryValueType, not as the KolasType itself. If
     * kolasType or its inquiryValueType is null, the safe calls make the request's kolasType null.
     */
    override fun build(req: Params): Flow<GFData<GFRegisteredReceiverContentData>> = repository.verifyKolasGf(
        SearchVerifyKolasGfRequest(
            kolasType = req.kolasType?.inquiryValueType?.name,
            kolasValue = req.kolasValue
        )
    )

    /**
     * Both default to null, and kolasValue is forwarded without trimming or validation.
     */
    data class Params(
        val kolasType: KolasType? = null,
        val kolasValue: String? = null
    )
}
