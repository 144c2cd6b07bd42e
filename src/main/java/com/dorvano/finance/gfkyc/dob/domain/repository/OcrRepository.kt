/*
 * Declares the ID card OCR operations: submitting the back and the front of the card, which both
 * yield an OcrIdCardModel, and fetching a transaction ID, which needs no input and is called by
 * GetTransactionIdUseCase.
 */
package com.dorvano.finance.gfkyc.dob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardBackRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardFrontRequest
import com.dorvano.finance.gfkyc.dob.domain.model.GetTransactionIdModel
import com.dorvano.finance.gfkyc.dob.domain.model.OcrIdCardModel
import kotlinx.coroutines.flow.Flow

interface OcrRepository {
    fun setIdCardBack(request: OcrSetIdCardBackRequest): Flow<GFData<OcrIdCardModel>>
    fun setIdCardFront(request: OcrSetIdCardFrontRequest): Flow<GFData<OcrIdCardModel>>
    fun getTransactionId(): Flow<GFData<GetTransactionIdModel>>
}
