/*
 * Groups an optional statement toggle row, a list of email entries and a list of information
 * texts, each defaulting to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.digitalstatement

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.common.SettingToggleModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class BNPLDigitalStatementModel(
    val digitalStatementRow: SettingToggleModel? = null,
    val emailList: List<BNPLDigitalStatementEmailModel>? = null,
    val informationList: List<TextWrapper>? = null
)
