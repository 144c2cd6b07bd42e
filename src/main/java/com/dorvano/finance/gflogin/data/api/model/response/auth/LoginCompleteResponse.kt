/*
 * Moshi model for the completed-login reply, holding session and restricted tokens, user
 * information, an auth code and a list of deeplinks for the screens that follow. Every field is
 * nullable, so callers must handle any key the server leaves out.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfcommon.common.data.api.model.response.UserInformationResponse
import com.squareup.moshi.Json

data class LoginCompleteResponse(
    @Json(name = "sessionToken")
    val sessionToken: String?,
    @Json(name = "restrictedToken")
    val restrictedToken: String?,
    @Json(name = "userInformation")
    val userInformation: UserInformationResponse?,
    @Json(name = "authCode")
    val authCode: String?,
    @Json(name = "nextScreenList")
    val nextScreenList: List<Deeplink>?
)
