/*
 * Exposes three virtual credit card limit calls, change, summary and info, as flows: each method
 * passes its request to the injected API inside the inherited apiFlow builder and returns a Flow
 * of GFRemoteData. No state is shared among them, and no call order is needed.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The dispatcherFactory is not kept as a property; it is only handed to BaseRemoteDataSource's
 * constructor.
 */
class VirtualCreditCardLimitDataSource @Inject constructor(
    private val api: VirtualCreditCardLimitApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Its result uses the CardLimitChangeResponse model from the updateCardLimit package, not a
     * model specific to virtual cards.
     */
    fun virtualCreditCardLimitChange(request : VirtualCreditCardLimitChangeRequest): Flow<GFRemoteData<CardLimitChangeResponse>> = apiFlow {
        api.virtualCreditCardLimitChange(request)
    }
    fun virtualCreditCardLimitSummary(request : VirtualCreditCardLimitSummaryRequest): Flow<GFRemoteData<VirtualCreditCardLimitSummaryResponse>> = apiFlow {
        api.virtualCreditCardLimitSummary(request)
    }
    /**
     * Takes the CreditCardLimitInfoRequest from the creditCardLimit package but returns the
     * response model specific to virtual cards.
     */
    fun virtualCreditCardLimitInfo(request : CreditCardLimitInfoRequest): Flow<GFRemoteData<VirtualCreditCardLimitInfoResponse>> = apiFlow {
        api.virtualCreditCardLimitInfo(request)
    }

}
