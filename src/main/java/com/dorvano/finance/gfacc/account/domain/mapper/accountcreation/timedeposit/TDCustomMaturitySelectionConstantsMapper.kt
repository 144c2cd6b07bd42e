/*
 * Produces the constants for choosing a custom time deposit maturity: the minimum and maximum day
 * limits from the response, plus a fixed pair of date type options built locally rather than read
 * from the response.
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
        // Limits arrive as text and are parsed with toIntOrNull, so "30" gives 30, while a blank,
        // non-numeric or out-of-Int-range value gives null, and the model then holds null for that
        // bound; min is not checked against max here.
        val minDay = response.minMaturityDay?.toIntOrNull()
        val maxDay = response.maxMaturityDay?.toIntOrNull()
        // DAY starts selected and CALENDAR unselected; only the labels come from localised copy.
        val selectedDateType = listOf(
            OptionModel(
                code = "DAY",
                value = localise("GF_ACC_TD_OPEN_ACCOUNT_SELECT_DAY"),
                isSelected = true
            ),
            OptionModel(
                code = "CALENDAR",
                value = localise("GF_ACC_TD_OPEN_ACCOUNT_SELECT_CALENDAR"),
                isSelected = false
            )
        )
        return TDCustomMaturitySelectionConstantsModel(
            optionList = selectedDateType,
            minMaturityDay = minDay,
            maxMaturityDay = maxDay
        )
    }
}
