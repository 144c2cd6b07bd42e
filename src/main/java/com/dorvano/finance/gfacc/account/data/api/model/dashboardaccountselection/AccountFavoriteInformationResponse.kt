package com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Information for choosing the favorite account.
 *
 * @param transactionDetail Title of transation detail screen.
 * @param successScreen Title of success screen.
 * @param accountPickerList Accounts to pick from.
 * @param noAssetText Text shown when there is no asset.
 * @param noAssetSubText Subtext shown when there is no asset.
 * @param noAssetIconUrl Icon URL shown when there is no asset.
 * @param noAssetButton Button shown when there is no asset.
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Every field falls back to null when its key is absent. A null accountPickerList and an empty one
 * decode differently, so callers that must tell them apart check both. The noAsset fields are
 * separate keys and are not derived from the list.
 */
public data class AccountFavoriteInformationResponse(
    @Json(
        name = "transactionDetail",
    )
    public val transactionDetail: String? = null,
    @Json(
        name = "successScreen",
    )
    public val successScreen: String? = null,
    @Json(
        name = "accountPickerList",
    )
    public val accountPickerList: List<DashboardAccountSelectionListResponse>? = null,
    @Json(
        name = "noAssetText",
    )
    public val noAssetText: String? = null,
    @Json(
        name = "noAssetSubText",
    )
    public val noAssetSubText: String? = null,
    @Json(
        name = "noAssetIconUrl",
    )
    public val noAssetIconUrl: String? = null,
    @Json(
        name = "noAssetButton",
    )
    public val noAssetButton: ButtonResponse? = null,
)
