/*
 * Maps one limits group response to its model by passing each limit info entry through
 * LimitInfoListMapper. A null entry list stays null. LimitPreferencesLimitsMapper calls this for
 * every group.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitsResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitsModel

object LimitsMapper :
    GFMapper<LimitsResponse, LimitsModel> {
    override fun map(response: LimitsResponse): LimitsModel {
        return LimitsModel(
            limitInfoList = response.limitInfoList?.map { LimitInfoListMapper.map(it) },
        )
    }
}
