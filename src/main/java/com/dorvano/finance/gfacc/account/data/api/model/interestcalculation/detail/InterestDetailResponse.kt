/*
 * Describes the interest detail reply read through Moshi: an overall balance, interest detail
 * entries, nested key-value lists for time deposits, information texts and navigation buttons.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.dorvano.finance.gfacc.account.data.api.model.common.KeyValueInfoResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a key missing from the JSON leaves that section null rather
 * than empty, and callers must check each one.
 */
data class InterestDetailResponse(
    @Json(name = "balance")
    val balance: BalanceResponse? = null,

    @Json(name = "interestDetailInfoItemList")
    val interestDetailInfoItemList: List<InterestDetailInfoItem>? = null,

    @Json(name = "timeDepositInfoItemList")
    val timeDepositInfoItemList: List<List<KeyValueInfoResponse>>? = null,

    @Json(name = "informationTextList")
    val informationTextList: List<String>? = null,

    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null,
)
