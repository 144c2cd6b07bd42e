/*
 * Maps an ID front-side response to an IdFrontModel by copying the message as is. It turns the raw
 * resultCode string into an OcrResultType through OcrResultType.fromTypeString.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdFrontResponse
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel

object IdFrontMapper : GFMapper<IdFrontResponse, IdFrontModel> {

    override fun map(response: IdFrontResponse): IdFrontModel {
        return IdFrontModel(
            resultMessage = response.resultMessage,
            resultCode = OcrResultType.fromTypeString(response.resultCode)
        )
    }

}
