/*
 * Pairs a list of statement-day items with a list of information texts; either list may stay null,
 * which is the default.
 */
package com.dorvano.finance.gfbnpl.domain.model.statementdatechange

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class BNPLStatementDateChangeModel(
    val statementDateDays: List<StatementItemModel>? = null,
    val informationList: List<TextWrapper>? = null
)
