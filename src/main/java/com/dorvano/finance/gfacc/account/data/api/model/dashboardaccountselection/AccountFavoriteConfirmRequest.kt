package com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to confirm the favorite account.
 *
 * @param accountNumber Account number
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * A null accountNumber is omitted from the body unless Moshi serializes nulls.
 */
public data class AccountFavoriteConfirmRequest(
    @Json(
        name = "accountNumber",
    )
    public val accountNumber: String? = null,
)
