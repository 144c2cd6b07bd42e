/*
 * One card entry in a dashboard section: id, name, titled amount, type, masked number, deeplink
 * and any button actions.
 */
package com.dorvano.finance.gfcards.data.api.model.dashboardMainCards

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * Every field is nullable, so keys absent from the JSON yield null rather than a parse failure.
 */
data class MainCardListItemResponse(
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardName")
    val cardName: String?,
    @Json(name = "cardDeeplink")
    val cardDeeplink: Deeplink?,
    @Json(name = "amountTitle")
    val amountTitle: String?,
    @Json(name = "amount")
    val amount: GetirAmount?,
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "maskedCardNumber")
    val maskedCardNumber: String?,
    @Json(name = "buttonActions")
    val buttonActions: List<ButtonAction>?
)
