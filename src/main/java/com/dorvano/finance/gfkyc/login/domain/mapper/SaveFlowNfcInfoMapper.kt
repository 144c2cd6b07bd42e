/*
 * Wraps the outcome of saving NFC flow info into a SaveFlowNfcInfoModel, passing the single result
 * field through unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.SaveNfcFlowInfoResponse
import com.dorvano.finance.gfkyc.login.domain.model.SaveFlowNfcInfoModel

object SaveFlowNfcInfoMapper : GFMapper<SaveNfcFlowInfoResponse, SaveFlowNfcInfoModel> {

    override fun map(response: SaveNfcFlowInfoResponse): SaveFlowNfcInfoModel {
        return SaveFlowNfcInfoModel(result = response.result)
    }

}
