/*
 * Contract for reading an identity document by OCR, with one method per side. Each takes its own
 * request type and yields its own model type.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdBackRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdFrontRequest
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel
import kotlinx.coroutines.flow.Flow

interface OcrRepository {

    fun readIdBack(idBackRequest: IdBackRequest): Flow<GFData<IdBackModel>>

    fun readIdFront(idFrontRequest: IdFrontRequest): Flow<GFData<IdFrontModel>>
}
