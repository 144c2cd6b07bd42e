/*
 * Groups a limit amount, account list, statement day choices, toggle items and information texts
 * into one value; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.input

import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class InputConstantsModel(
    val limit: AmountItem? = null,
    val accounts: List<AccountsModel>? = null,
    val statementDateDays: List<StatementItemModel>? = null,
    val toggleItemList: List<ToggleItemModel>? = null,
    val informationList: List<TextWrapper>? = null
)
