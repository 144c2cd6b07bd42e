package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanApplicationApi
import com.dorvano.finance.gfloans.data.api.model.request.application.UpdateLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.update.UpdateLoanApplicationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory only reaches BaseRemoteDataSource, so the API is this class's only field.
 */
internal class LoanApplicationDataSource @Inject constructor(
    private val api: LoanApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun updateLoanApplication(
        request: UpdateLoanApplicationRequest
    ): Flow<GFRemoteData<UpdateLoanApplicationResponse>> {
        // This class applies no checks; the request is sent as given, wrapped by apiFlow.
        return apiFlow { api.updateApplication(request) }
    }
}
