/*
 * Maps the maturity options response to a list of options, each with a code and a text; a null
 * option list stays null.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object TimeDepositMaturityOptionsMapper :
    GFMapper<TimeDepositMaturityOptionsResponse, TimeDepositMaturityOptionsModel> {

    override fun map(response: TimeDepositMaturityOptionsResponse) = response.let {
        TimeDepositMaturityOptionsModel(
            optionList = it.optionList?.map {
                // Every option starts unselected, since no selection is read from the response.
                // The code passes through unchanged, and the value text is wrapped, staying null
                // when absent.
                OptionModel(
                    code = it.code,
                    value = it.value?.toTextWrapper(),
                    isSelected = false
                )
            },
        )
    }
}
