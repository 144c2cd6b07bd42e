/*
 * Exposes five card-application remote calls as flows, each forwarding its argument unchanged to
 * one CardApplicationApi method inside the apiFlow block inherited from BaseRemoteDataSource. The
 * methods share only the injected api and keep no state of their own, so they can be called in any
 * order.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.data.api.model.response.BankCodeValueListResponse
import com.dorvano.finance.gfdob.data.api.model.response.CustomerTransactionResponse
import com.dorvano.finance.gfdob.data.api.model.response.DemographicResponse
import com.dorvano.finance.gfdob.data.api.model.response.GetBankCodeValueResponse
import com.dorvano.finance.gfdob.data.api.model.response.IncomeInformationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The DispatcherFactory is not kept here; only the base class receives it.
 */
class PersonalInformationDataSource @Inject constructor(
    val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun customerTransaction(request: CustomerTransactionRequest): Flow<GFRemoteData<CustomerTransactionResponse>> {
        // The api call sits inside a lambda, so it is not made here but only when apiFlow invokes
        // the block.
        return apiFlow { api.customerTransaction(request) }
    }

    fun getBankCodeValue(parameter: String): Flow<GFRemoteData<GetBankCodeValueResponse>> {
        return apiFlow { api.getBankCodeValue(parameter) }
    }

    /**
     * The whole list goes out in a single request rather than one call per parameter, and an empty
     * list is passed on unchanged.
     */
    fun getBankCodeValueList(parameters: List<String>): Flow<GFRemoteData<BankCodeValueListResponse>> {
        return apiFlow { api.getBankCodeValueList(parameters) }
    }

    fun setDemographicData(request: DemographicRequest): Flow<GFRemoteData<DemographicResponse>> {
        return apiFlow { api.setDemographicData(request) }
    }

    fun setIncomeInformation(request: IncomeInformationRequest): Flow<GFRemoteData<IncomeInformationResponse>> {
        return apiFlow { api.setIncomeInformation(request) }
    }

}
