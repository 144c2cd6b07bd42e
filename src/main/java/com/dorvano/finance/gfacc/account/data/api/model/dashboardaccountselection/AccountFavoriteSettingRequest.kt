package com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to set the favorite account.
 *
 * @param accountNumber Account number
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Same body as the confirm request; a null accountNumber is dropped unless nulls are serialized.
 */
public data class AccountFavoriteSettingRequest(
    @Json(
        name = "accountNumber",
    )
    public val accountNumber: String? = null,
)
