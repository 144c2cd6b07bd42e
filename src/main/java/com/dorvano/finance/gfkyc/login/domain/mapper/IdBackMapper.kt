/*
 * Maps an ID back-side response to an IdBackModel by copying the result message and the photo
 * document id unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdBackResponse
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel

object IdBackMapper :
    GFMapper<IdBackResponse, IdBackModel> {

    override fun map(response: IdBackResponse): IdBackModel {
        return IdBackModel(
            resultMessage = response.resultMessage,
            photoDocId = response.photoDocId
        )
    }

}
