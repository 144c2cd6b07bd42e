/*
 * Maps one limit preference response into its model. It resolves the limit type by exact constant
 * name, wraps the display texts through localise or fromCharSequence, and copies the numeric
 * limits and parameters unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitInfoListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitInfoListModel

/**
 * A singleton with no state, so the same instance serves every call.
 */
object LimitInfoListMapper :
    GFMapper<LimitInfoListResponse, LimitInfoListModel> {
    override fun map(response: LimitInfoListResponse): LimitInfoListModel {
        // Two response fields are renamed: maxInformationText becomes maxLimitButtonText and
        // maxLimitCount becomes maxDigitsCount. Title, info and limitExplanation go through
        // localise, while subTitle and the button text use fromCharSequence. Null texts are never
        // wrapped and stay null, and an unrecognised limitType becomes null.
        return LimitInfoListModel(
            limitType = LimitType.entries.find { it.name == response.limitType },
            minLimit = response.minLimit,
            maxLimit = response.maxLimit,
            customerLimit = response.customerLimit,
            currencySymbol = response.currencySymbol,
            title = response.title?.let { localise(it) },
            subTitle = response.subTitle?.fromCharSequence(),
            maxLimitButtonText = response.maxInformationText?.fromCharSequence(),
            maxDigitsCount = response.maxLimitCount,
            editable = response.editable,
            info = response.info?.let { localise(it) },
            limitExplanation = response.limitExplanation?.let { localise(it) },
            parameters = response.parameters,
        )
    }
}
