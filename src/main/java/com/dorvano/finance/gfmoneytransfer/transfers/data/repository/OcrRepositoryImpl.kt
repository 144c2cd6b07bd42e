/*
 * Turns an OCR request into a flow of URI lists by passing it to the injected data source's readQr
 * call and converting each remote result with OcrMapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.extensions.requireData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr.OcrRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.OcrDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.ocr.OcrMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.OcrRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Its only state is the data source given at construction, so repeated recognize calls share it.
 */
@StabilityInferred(parameters = 0)
class OcrRepositoryImpl @Inject constructor(
    private val dataSource: OcrDataSource
) : OcrRepository {

    /**
     * Each readQr emission is mapped on its own, so the returned flow emits once per data-source
     * emission; requireData then wraps the whole mapped flow.
     */
    override fun recognize(request: OcrRequest): Flow<GFData<List<Uri>>> =
        dataSource.readQr(request).map { it.mapRemoteData(OcrMapper) }.requireData()
}
