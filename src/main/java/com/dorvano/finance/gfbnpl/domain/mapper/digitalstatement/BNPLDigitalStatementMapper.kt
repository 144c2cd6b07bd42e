/*
 * Converts the digital statement constants response into its domain model in one pass. It builds a
 * toggle row from the title, subtitle and state, a list of email models, and a list of wrapped
 * information texts. The mapper keeps no state, so map can be called any number of times.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.digitalstatement

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants.BNPLDigitalStatementConstantsResponse
import com.dorvano.finance.gfbnpl.domain.model.common.SettingToggleModel
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementEmailModel
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object BNPLDigitalStatementMapper : GFMapper<BNPLDigitalStatementConstantsResponse, BNPLDigitalStatementModel> {

    override fun map(response: BNPLDigitalStatementConstantsResponse): BNPLDigitalStatementModel {

        // The toggle row is always built, even when the title, subtitle and state are all null.
        val toggle = SettingToggleModel(
            title = response.title?.toTextWrapper(),
            subTitle = response.subTitle?.toTextWrapper(),
            toggleState = response.toggleState,
        )

        // A null list stays null rather than becoming empty. Null entries are dropped first, so a
        // list of [a, null, b] gives two email models.
        val emailList = response.emailList?.filterNotNull()?.map { emailResponse ->
            BNPLDigitalStatementEmailModel(
                email = emailResponse.email,
                isVerified = emailResponse.isVerified,
                isSelected = emailResponse.isSelected
            )
        }
        val informationList = response.informationList?.filterNotNull()?.map { it.toTextWrapper() }


        return BNPLDigitalStatementModel(
            digitalStatementRow = toggle,
            emailList = emailList,
            informationList = informationList
        )
    }
}
