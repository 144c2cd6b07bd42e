/*
 * One recognize call takes an OcrRequest and emits a GFData-wrapped list of Android Uri values.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import android.net.Uri
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr.OcrRequest
import kotlinx.coroutines.flow.Flow

interface OcrRepository {
    fun recognize(request: OcrRequest): Flow<GFData<List<Uri>>>
}
