/*
 * Bundles optional input constants: a limit amount, account choices, statement-date day options
 * and toggle items.
 */
package com.dorvano.finance.gfkmh.domain.model.application.input

import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

/**
 * Every field defaults to null, not to an empty value.
 */
data class KmhInputConstantsModel(
    val limit : AmountItem? = null,
    val accounts : List<AccountsModel>? = null,
    val statementDateDays : List<KeyValueModel>? = null,
    val toggleItemList : List<ToggleItemModel>? = null
)
