/*
 * Captures MPResponse<VerifyResponse> as a full generic type for Gson, so it survives type
 * erasure.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

class VerifyResponseTypeToken : TypeToken<MPResponse<VerifyResponse>>()
