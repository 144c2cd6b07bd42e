/*
 * Exposes three DobKycApi calls (transaction id, ID card back, ID card front) as Flows of
 * GFRemoteData by passing each call to the inherited apiFlow. The dispatcherFactory is handed only
 * to BaseRemoteDataSource, and the class keeps no state besides the api.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardBackRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardFrontRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetTransactionIdResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.OCRSetIdCardResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OcrDataSource @Inject constructor(
    private val api: DobKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Takes no input and forwards nothing; the result type comes from api.getTransactionId.
     */
    fun getTransactionId(): Flow<GFRemoteData<GetTransactionIdResponse>> = apiFlow {
        api.getTransactionId()
    }

    /**
     * The request goes to the API unchanged; front and back uploads share the OCRSetIdCardResponse
     * result type.
     */
    fun setIdCardBack(request: OcrSetIdCardBackRequest): Flow<GFRemoteData<OCRSetIdCardResponse>> = apiFlow {
        api.setIdCardBack(request)
    }

    fun setIdCardFront(request: OcrSetIdCardFrontRequest): Flow<GFRemoteData<OCRSetIdCardResponse>> = apiFlow {
        api.setIdCardFront(request)
    }
}
