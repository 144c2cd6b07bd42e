/*
 * Maps an image-upload response to an UploadImageModel by copying the photo document id and the
 * result as they are, with no defaults or conversion.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.UploadImageResponse
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel

object UploadImageMapper :
    GFMapper<UploadImageResponse, UploadImageModel> {

    override fun map(response: UploadImageResponse): UploadImageModel {
        return UploadImageModel(
            photoDocId = response.photoDocId,
            result = response.result
        )
    }

}
