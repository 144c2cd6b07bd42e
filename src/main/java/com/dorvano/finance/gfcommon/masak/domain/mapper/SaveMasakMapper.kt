/*
 * Copies the success screen and transaction detail from a save response into SaveMasakModel with
 * no conversion or defaulting, so nulls from the response reach the model unchanged.
 */
package com.dorvano.finance.gfcommon.masak.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.masak.data.response.SaveMasakResponse
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel

object SaveMasakMapper : GFMapper<SaveMasakResponse, SaveMasakModel> {
    override fun map(response: SaveMasakResponse): SaveMasakModel {
        val successScreen = response.successScreen
        val transactionDetail = response.transactionDetail
        return SaveMasakModel(successScreen = successScreen, transactionDetail = transactionDetail)
    }
}
