/*
 * Maps the limit preferences response to a list of limit groups, each passed through LimitsMapper,
 * plus an info text wrapped with toTextWrapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesLimitsResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesLimitsModel

object LimitPreferencesLimitsMapper :
    GFMapper<LimitPreferencesLimitsResponse, LimitPreferencesLimitsModel> {
    override fun map(response: LimitPreferencesLimitsResponse): LimitPreferencesLimitsModel {
        // A null limits list or a null info text stays null. LimitsMapper in turn maps each
        // group's entries through LimitInfoListMapper.
        return LimitPreferencesLimitsModel(
            limits = response.limits?.map { LimitsMapper.map(it) },
            infoText = response.infoText?.toTextWrapper()
        )
    }
}
