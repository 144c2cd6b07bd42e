/*
 * Copies explanation and result from an NfcSaveVideoBankingInfoResponse into a
 * SaveVideoBankingNFCInfoModel by name, so the model's parameter order does not matter here.
 * Values pass through without defaults.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcSaveVideoBankingInfoResponse
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingNFCInfoModel

internal object SaveVideoBankingNfcInfoMapper :
    GFMapper<NfcSaveVideoBankingInfoResponse, SaveVideoBankingNFCInfoModel> {
    override fun map(response: NfcSaveVideoBankingInfoResponse): SaveVideoBankingNFCInfoModel {
        return SaveVideoBankingNFCInfoModel(
            explanation = response.explanation,
            result = response.result,
        )
    }
}
