/*
 * Copies the interest limit list response field by field into the domain result model, with no
 * conversion, wrapping or defaults.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListResponse
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestLimitListResultModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object InterestLimitListMapper : GFMapper<InterestLimitListResponse, InterestLimitListResultModel> {
    override fun map(response: InterestLimitListResponse) =
        with(response) {
            // Every value is passed through unchanged, so nulls and nested objects from the
            // response reach the model as they are. A field added to the response needs its own
            // line here to appear in the model.
            InterestLimitListResultModel(
                successScreen = successScreen,
                transactionDetail = transactionDetail,
                title = title,
                infoMessage = infoMessage,
                titleLeft = titleLeft,
                titleRight = titleRight,
                keyValueList = keyValueList,
                bottomMessage = bottomMessage,
            )
        }
}
