/*
 * Request body sending the nullable domainId for a changed external-account option.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.externalaccounts

import com.squareup.moshi.Json

data class ProfileExternalAccountsOptionChangedRequest(
        @Json(name = "domainId") val domainId: Int?
)
