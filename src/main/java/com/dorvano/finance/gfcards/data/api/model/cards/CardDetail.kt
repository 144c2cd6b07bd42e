/*
 * Moshi-mapped details of one card, built from amount, key-value and button model types into one
 * record whose fields may all be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * The getirMoney figure arrives twice, as a GetirAmount and as the string getirMoneyStr, and each
 * is read on its own.
 */
data class CardDetail(
    @Json(name = "maskedCardNumber") val maskedCardNumber: String?,
    @Json(name = "getirMoney") val getirMoney: GetirAmount?,
    @Json(name = "totalLimit") val totalLimit: AmountInfo?,
    @Json(name = "statementDate") val statementDate: KeyValueInfo?,
    @Json(name = "accountNumber") val accountNumber: KeyValueInfo?,
    @Json(name = "getirMoneyStr") val getirMoneyStr: String?,
    @Json(name = "buttonModel") val buttonModel: ProductInfoItemButtonResponse?
)
