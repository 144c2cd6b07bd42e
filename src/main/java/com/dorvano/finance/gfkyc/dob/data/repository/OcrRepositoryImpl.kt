/*
 * Converts the data source's remote OCR and transaction-id responses into domain models by mapping
 * each value emitted by its flows, so no request runs until a caller collects the returned flow.
 * Each method wraps its model in GFData with message boxes mapped one by one. The two ID-card
 * methods share the same mapping and differ only in the data source call and request type.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardBackRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardFrontRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetTransactionIdResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.OCRSetIdCardResponse
import com.dorvano.finance.gfkyc.dob.data.datasource.OcrDataSource
import com.dorvano.finance.gfkyc.dob.domain.model.GetTransactionIdModel
import com.dorvano.finance.gfkyc.dob.domain.model.OcrIdCardModel
import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it outlives configuration changes.
 */
@ActivityRetainedScoped
class OcrRepositoryImpl @Inject constructor(private val dataSource: OcrDataSource) : OcrRepository {
    override fun setIdCardBack(request: OcrSetIdCardBackRequest): Flow<GFData<OcrIdCardModel>> {
        // The result type is parsed from resultMessage, and a missing deeplink goes through
        // orEmpty so the model gets an empty value instead of null.
        return dataSource.setIdCardBack(request).map { remoteData: GFRemoteData<OCRSetIdCardResponse> ->
            val ocrIdCardModel = OcrIdCardModel(
                    ocrResultType = OcrResultType.fromTypeString(remoteData.data.resultMessage),
                    deeplink = remoteData.data.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
            )
            // Unlike the deeplink, absent message boxes stay null rather than becoming an empty
            // list.
            val messageBoxes = remoteData.messageBoxes?.map { MessageBoxMapper.map(it) }
            GFData(data = ocrIdCardModel, messageBoxes = messageBoxes)
        }
    }

    /**
     * Mirrors setIdCardBack exactly, so a change to one mapping should be made in both.
     */
    override fun setIdCardFront(request: OcrSetIdCardFrontRequest): Flow<GFData<OcrIdCardModel>> {
        return dataSource.setIdCardFront(request).map { remoteData: GFRemoteData<OCRSetIdCardResponse> ->
            val ocrIdCardModel = OcrIdCardModel(
                    ocrResultType = OcrResultType.fromTypeString(remoteData.data.resultMessage),
                    deeplink = remoteData.data.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
            )
            val messageBoxes = remoteData.messageBoxes?.map { MessageBoxMapper.map(it) }
            GFData(data = ocrIdCardModel, messageBoxes = messageBoxes)
        }
    }

    override fun getTransactionId(): Flow<GFData<GetTransactionIdModel>> {
        // The transaction id is copied straight from the response with no default for a missing
        // value.
        return dataSource.getTransactionId().map { remoteData: GFRemoteData<GetTransactionIdResponse> ->
            val getTransactionIdModel = GetTransactionIdModel(transactionId = remoteData.data.transactionId)
            val messageBoxes = remoteData.messageBoxes?.map { MessageBoxMapper.map(it) }
            GFData(data = getTransactionIdModel, messageBoxes = messageBoxes)
        }
    }
}
