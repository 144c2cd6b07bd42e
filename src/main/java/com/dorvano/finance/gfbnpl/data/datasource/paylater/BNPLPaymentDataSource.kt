/*
 * Sends buy-now-pay-later payment requests to the remote API and returns each reply as a Flow of
 * GFRemoteData. Each method passes its request unchanged to the matching BNPLApi call inside
 * apiFlow, which is inherited from BaseRemoteDataSource. The class keeps no state besides the api,
 * and nothing here enforces an order between the three calls.
 */
package com.dorvano.finance.gfbnpl.data.datasource.paylater

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation.BNPLPaymentConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.payment.execute.BNPLPaymentRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * dispatcherFactory is handed only to the base class and is not kept in this class.
 */
class BNPLPaymentDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The reply is typed as the success-page model, not as a separate payment result.
     */
    fun postPayLater(request: BNPLPaymentRequest): Flow<GFRemoteData<BNPLSuccessPageResponse>> = apiFlow {
        api.postPayment(request)
    }

    fun postPaymentConfirmation(request: BNPLPaymentConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> = apiFlow {
        api.postPaymentConfirmation(request)
    }

    fun postPaymentConstants(request: BNPLPaymentConstantsRequest): Flow<GFRemoteData<BNPLPaymentConstantsResponse>> = apiFlow {
        api.postPaymentConstants(request)
    }
}
