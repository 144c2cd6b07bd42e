/*
 * Bundles the sheet's account widget, the edit-title button whose deeplinks reach the edit
 * callback, and the option list; all nullable.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget.AccountThreeDotWidgetData

data class AccountThreeDotViewData(
    val accountWidget: AccountThreeDotWidgetData? = null,
    val editProductTitleButton: ThreeDotOptionsItem? = null,
    val optionsList: List<ThreeDotOptionsItem>? = null

)
