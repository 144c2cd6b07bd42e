/*
 * Moshi-mapped response holding an account title and a list of key/value pairs, both defaulting to
 * null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountrename

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class AccountRenameInfoResponse(
    @Json(name = "accountTitle") val accountTitle: String? = null,
    @Json(name = "keyValueList") val keyValueList: List<KeyValuePair>? = null
)
