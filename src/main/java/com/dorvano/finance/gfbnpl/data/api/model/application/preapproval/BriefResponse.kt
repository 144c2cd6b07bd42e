/*
 * Holds a pre-approval brief that Moshi reads from JSON, each property bound to the key of the
 * same name; the keyValueList and buttonModel entries decode into the shared KeyValuePair and
 * BNPLButtonResponse models.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.preapproval

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves that
 * property null.
 */
data class BriefResponse(
    @Json(name = "cdnLink") val cdnLink: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "prefixTitle") val prefixTitle: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "suffixTitle") val suffixTitle: String? = null,
    @Json(name = "keyValueList") val keyValueList: List<KeyValuePair>? = null,
    @Json(name = "buttonModel") val buttonModel: BNPLButtonResponse? = null,
    @Json(name = "actionType") val actionType: String? = null,
    @Json(name = "partnerBankImage") val partnerBankImage: String? = null,
    @Json(name = "partnerBankText") val partnerBankText: String? = null,
)
