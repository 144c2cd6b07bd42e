/*
 * Holds the full generic type MPResponse<GeneralAccountResponse> so Gson can parse that response.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse

internal class GeneralAccountResponseType : TypeToken<MPResponse<GeneralAccountResponse>>()
