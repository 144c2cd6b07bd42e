/*
 * Gson type token for the MPResponse<VerifyResponse> envelope that HttpResponseCallback first
 * parses responses into.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

class VerifyResponseType : TypeToken<MPResponse<VerifyResponse>>() {
}
