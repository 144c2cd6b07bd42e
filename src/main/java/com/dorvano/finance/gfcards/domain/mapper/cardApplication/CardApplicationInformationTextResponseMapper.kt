/*
 * Wraps the response's information text into CardApplicationInformationTextModel as pdfContent,
 * converted by DocumentMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationInformationTextModel

internal object CardApplicationInformationTextResponseMapper :
    GFMapper<CardApplicationInformationTextResponse, CardApplicationInformationTextModel> {

    /**
     * No other response field is read. When informationText is null, pdfContent is null and
     * DocumentMapper is not called.
     */
    override fun map(response: CardApplicationInformationTextResponse) = response.run {
        CardApplicationInformationTextModel(
            pdfContent = informationText?.let(DocumentMapper::map)
        )
    }

}
