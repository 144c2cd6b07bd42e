/*
 * Groups a money amount, a total limit and a statement date read from JSON by Moshi, each of which
 * may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class SingleVirtual(
    @Json(name = "getirMoney") val getirMoney: GetirAmount?,
    @Json(name = "totalLimit") val totalLimit: AmountInfo?,
    @Json(name = "statementDate") val statementDate: KeyValueInfo?
)
