/*
 * Holds, as one value, the text, subtext, icon URL and button for an empty state alongside a list
 * of account view items.
 */
package com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

/**
 * Every property defaults to null, so callers set only the group they need and must null-check the
 * rest.
 */
@Immutable
data class AccountKolasListInformationModel(
    val noAssetText: String? = null,
    val noAssetSubText: String? = null,
    val noAssetIconUrl: String? = null,
    val noAssetButton: QuickActionButton? = null,
    val kolasInformationItemList: List<GFAccountViewData>? = null
)
