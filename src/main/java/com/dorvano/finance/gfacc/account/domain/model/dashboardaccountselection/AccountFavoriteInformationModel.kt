/*
 * Groups a nullable list of account picker rows with text, icon URL and button fields whose names
 * point to an empty-asset state.
 */
package com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

/**
 * Every property defaults to null, so callers can set only the fields they need.
 */
@Immutable
data class AccountFavoriteInformationModel(
    val accountPickerList: List<AccountSelectionListModel>? = null,
    val noAssetText: String? = null,
    val noAssetSubText: String? = null,
    val noAssetIconUrl: String? = null,
    val noAssetButton: QuickActionButton? = null
)
