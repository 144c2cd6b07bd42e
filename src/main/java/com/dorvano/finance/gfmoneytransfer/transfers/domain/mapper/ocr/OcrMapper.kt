/*
 * Turns an OCR response into a list of URIs by reading its deeplink and handing it to
 * DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.ocr

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.ocr.OcrResponse

object OcrMapper : GFMapper<OcrResponse, List<Uri>?> {
    override fun map(response: OcrResponse): List<Uri>? {
        val deeplink: Deeplink? = response.deeplink
        // A missing deeplink gives null; otherwise the result is whatever DeeplinkObjectMapper.map
        // returns for it.
        return deeplink?.let { DeeplinkObjectMapper.map(it) }
    }
}
