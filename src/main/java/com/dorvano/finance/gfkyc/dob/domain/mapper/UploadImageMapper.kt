/*
 * Maps an NFC image upload response to an UploadImageModel with the photo document id, the result
 * and the converted deeplinks. All three are passed to the constructor by position.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcUploadImageResponse
import com.dorvano.finance.gfkyc.dob.domain.model.UploadImageModel

internal object UploadImageMapper :
    GFMapper<NfcUploadImageResponse, UploadImageModel> {
    override fun map(response: NfcUploadImageResponse): UploadImageModel {
        val photoDocId = response.photoDocId
        val result = response.result
        // When deeplink is null, DeeplinkObjectMapper is skipped and orEmpty supplies an empty
        // value instead of null.
        val uri = response.deeplink?.let { deeplinks ->
            DeeplinkObjectMapper.map(deeplinks)
        }.orEmpty()
        return UploadImageModel(
            photoDocId,
            result,
            uri,
        )
    }
}
