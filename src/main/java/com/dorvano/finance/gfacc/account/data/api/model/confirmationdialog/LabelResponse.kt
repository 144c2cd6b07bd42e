package com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A label of a confirmation dialog.
 *
 * @param amount The amount shown on the label
 * @param info Additional information
 * @param key Explanation of the value
 * @param subValue subvalue of the key
 * @param value value that the key defines
 * @param thirdRow third row of the key
 */
@JsonClass(
    generateAdapter = true,
)
public data class LabelResponse(
    @Json(
        name = "amount",
    )
    public val amount: BalanceResponse? = null,
    @Json(
        name = "info",
    )
    public val info: String? = null,
    @Json(
        name = "key",
    )
    public val key: String? = null,
    @Json(
        name = "subValue",
    )
    public val subValue: String? = null,
    @Json(
        name = "value",
    )
    public val value: String? = null,
    @Json(
        name = "thirdRow",
    )
    public val thirdRow: String? = null,
)
