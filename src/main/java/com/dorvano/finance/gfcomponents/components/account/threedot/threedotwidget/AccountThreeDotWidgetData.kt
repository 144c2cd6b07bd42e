/*
 * Holds optional display values for an account's three-dot widget: name, IBAN text, account view
 * data, deep-link URIs and sub-menu option items.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot.threedotwidget

import android.net.Uri
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Every field defaults to null, so callers fill in only the parts they have.
 */
data class AccountThreeDotWidgetData(
    val accountName: TextWrapper? = null,
    val ibanValue: TextWrapper? = null,
    val accountInfo: GFAccountViewData? = null,
    val accountDetailDeeplink: List<Uri>? = null,
    val subMenuButtonList: List<ThreeDotOptionsItem>? = null
)
