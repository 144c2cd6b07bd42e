/*
 * Builds a SaveVideoBankingImageModel from the response's result, explanation and isNfcDone
 * values, plus its deeplinks converted by the shared DeeplinkObjectMapper. The constructor
 * arguments are passed by position.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveVideoBankingImageResponse
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingImageModel

internal object SaveVideoBankingImageMapper : GFMapper<SaveVideoBankingImageResponse, SaveVideoBankingImageModel> {
    override fun map(response: SaveVideoBankingImageResponse): SaveVideoBankingImageModel {
        val result = response.result
        val explanation = response.explanation
        val isNfcDone = response.isNfcDone
        // When deeplink is null, DeeplinkObjectMapper is never called and orEmpty supplies an
        // empty value, so the model never receives null uris.
        val uris = response.deeplink?.let { deeplinks ->
            DeeplinkObjectMapper.map(deeplinks)
        }.orEmpty()

        return SaveVideoBankingImageModel(result, explanation, isNfcDone, uris)
    }
}
