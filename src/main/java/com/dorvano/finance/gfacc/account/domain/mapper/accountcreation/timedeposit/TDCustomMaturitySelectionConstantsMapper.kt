/*
 * Builds the constants for the custom maturity picker. The minimum and maximum maturity days are
 * parsed from the response's copy text. The pair of date-type options is fixed and does not depend
 * on the response.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.localise

object TDCustomMaturitySelectionConstantsMapper :
    GFMapper<TDCustomMaturitySelectionConstantsResponse, TDCustomMaturitySelectionConstantsModel> {
    override fun map(response: TDCustomMaturitySelectionConstantsResponse): TDCustomMaturitySelectionConstantsModel {
        // toIntOrNull gives null instead of throwing. "30" gives 30, while "30 days", "" or a
        // missing copy give null, so either bound may be absent.
        val minDay = response.minMaturityDayCopy?.toIntOrNull()
        val maxDay = response.maxMaturityDayCopy?.toIntOrNull()
        // The DAY option is built active and CALENDAR inactive, with both labels looked up through
        // localise by key.
        val selectedDateType = listOf(
            OptionModel(
                value = "DAY",
                text = localise("GF_ACC_TD_OPEN_ACCOUNT_SELECT_DAY"),
                isActive = true
            ),
            OptionModel(
                value = "CALENDAR",
                text = localise("GF_ACC_TD_OPEN_ACCOUNT_SELECT_CALENDAR"),
                isActive = false
            )
        )
        return TDCustomMaturitySelectionConstantsModel(
            selectedDateType = selectedDateType,
            minMaturityDay = minDay,
            maxMaturityDay = maxDay
        )
    }
}
