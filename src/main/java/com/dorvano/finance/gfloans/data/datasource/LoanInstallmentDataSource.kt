/*
 * Exposes three loan installment endpoints as flows: each method passes its request unchanged to
 * one LoanInstallmentApi call inside the inherited apiFlow builder, which yields a Flow of
 * GFRemoteData. The class keeps no state of its own. The DispatcherFactory is only handed to
 * BaseRemoteDataSource, and any order between confirming and executing a payment is left to
 * callers.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanInstallmentApi
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.ExecuteInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.installment.ConfirmInstallmentPaymentResponse
import com.dorvano.finance.gfloans.data.api.model.response.installment.ExecuteInstallmentPaymentResponse
import com.dorvano.finance.gfloans.data.api.model.response.installment.InstallmentDetailsResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Because api is a public val, holders of this data source can also call the API directly, outside
 * apiFlow.
 */
class LoanInstallmentDataSource @Inject constructor(
    val api: LoanInstallmentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun confirmInstallmentDetails(
        request: ConfirmInstallmentPaymentRequest
    ): Flow<GFRemoteData<ConfirmInstallmentPaymentResponse>> = apiFlow {
        // This block is only passed to apiFlow, so when the request is sent depends on apiFlow,
        // not on calling this method.
        api.confirmInstallmentDetails(request)
    }

    fun executeInstallmentPayment(
        request: ExecuteInstallmentPaymentRequest
    ): Flow<GFRemoteData<ExecuteInstallmentPaymentResponse>> = apiFlow {
        api.executeInstallmentPayment(request)
    }

    fun getInstallmentDetails(request: InstallmentDetailsRequest): Flow<GFRemoteData<InstallmentDetailsResponse>> =
        apiFlow { api.getInstallmentDetails(request) }
}
