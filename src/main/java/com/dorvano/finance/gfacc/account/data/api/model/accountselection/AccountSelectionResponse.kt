/*
 * Moshi-mapped account-selection response that bundles a picker list of dashboard entries, a
 * deeplink, a button, and no-asset text, subtext and button.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountselection

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.DashboardAccountSelectionListResponse
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so callers must null-check each one, including
 * the picker list, before use.
 */
data class AccountSelectionResponse(
    @Json(name = "accountPickerList") val accountPickerList: List<DashboardAccountSelectionListResponse>? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "buttonDto") val buttonDto: AccountSelectionButtonDtoResponse? = null,
    @Json(name = "noAssetText") val noAssetText: String? = null,
    @Json(name = "noAssetSubText") val noAssetSubText: String? = null,
    @Json(name = "noAssetButton") val noAssetButton: ButtonResponse? = null
)
