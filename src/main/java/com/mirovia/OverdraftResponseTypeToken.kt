/*
 * Subclassing TypeToken keeps MPResponse<OverdraftResponse> available at runtime so Gson can parse
 * overdraft replies.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.OverdraftResponse

class OverdraftResponseTypeToken : TypeToken<MPResponse<OverdraftResponse>>() {}
