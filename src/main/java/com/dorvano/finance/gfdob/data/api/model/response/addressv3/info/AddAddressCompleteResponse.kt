/*
 * Holds the reply that completes adding an address, which carries a deeplink and a restricted
 * token.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.info

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class AddAddressCompleteResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink?,
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
)
