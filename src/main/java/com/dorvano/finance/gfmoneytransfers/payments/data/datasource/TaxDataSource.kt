/*
 * Wraps four tax payment endpoints of PaymentApi as flows of GFRemoteData, each by handing one API
 * call to the inherited apiFlow. The dispatcher factory goes straight to BaseRemoteDataSource,
 * which therefore governs how each call runs. The methods share no state and impose no call order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxProcessRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxProcessResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TaxDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The request reaches the API unchanged, and the call sits inside the apiFlow block, so that
     * helper decides when it runs.
     */
    fun confirm(request: TaxConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> {
        return apiFlow {
            api.confirm(request)
        }
    }

    /**
     * Unlike init and process, this returns the common SuccessScreenResponse rather than a
     * tax-specific type.
     */
    fun execute(request: TaxExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        return apiFlow {
            api.execute(request)
        }
    }

    fun init(request: TaxInitRequest): Flow<GFRemoteData<TaxInitResponse>> {
        return apiFlow {
            api.init(request)
        }
    }

    /**
     * This follows the same pattern as init, with its own tax request and response types.
     */
    fun process(request: TaxProcessRequest): Flow<GFRemoteData<TaxProcessResponse>> {
        return apiFlow {
            api.process(request)
        }
    }
}
