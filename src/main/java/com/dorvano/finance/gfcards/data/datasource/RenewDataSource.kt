/*
 * Exposes five card-renewal remote calls as flows of GFRemoteData. Each method passes its request
 * unchanged to the RenewApi method of the same name, wrapped in apiFlow from BaseRemoteDataSource.
 * The class keeps no state besides the api, so nothing here enforces an order between the calls.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.RenewApi
import com.dorvano.finance.gfcards.data.api.model.renew.RenewFinalizeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Built by injection. dispatcherFactory is only handed to the base class, while api is kept for
 * the calls below.
 */
class RenewDataSource @Inject constructor(
    private val api: RenewApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * This is the only call whose result is a SuccessPageResponse rather than a renew-specific
     * response type.
     */
    fun renewFinalize(request: RenewFinalizeRequest): Flow<GFRemoteData<SuccessPageResponse>> {
        return apiFlow {
            api.renewFinalize(request)
        }
    }

    fun renewGetAgreement(request: RenewGetAgreementRequest): Flow<GFRemoteData<RenewGetAgreementResponse>> {
        return apiFlow {
            api.renewGetAgreement(request)
        }
    }

    fun renewInitialize(request: RenewInitializeRequest): Flow<GFRemoteData<RenewInitializeResponse>> {
        return apiFlow {
            api.renewInitialize(request)
        }
    }

    fun renewSetCardSettings(request: RenewSetCardSettingsRequest): Flow<GFRemoteData<RenewSetCardSettingsResponse>> {
        return apiFlow {
            api.renewSetCardSettings(request)
        }
    }

    /**
     * Like the other methods, this one does not check, change or cache the request or its result.
     */
    fun renewSummary(request: RenewSummaryRequest): Flow<GFRemoteData<RenewSummaryResponse>> {
        return apiFlow {
            api.renewSummary(request)
        }
    }
}
