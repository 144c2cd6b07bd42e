/*
 * Gson type token for MPResponse<PaymentResponse>, so the generic argument is available to
 * fromJson at runtime.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseType : TypeToken<MPResponse<PaymentResponse>>() {
}
