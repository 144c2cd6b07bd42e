/*
 * Subclassing TypeToken keeps MPResponse<PaymentResponse> available to Gson at runtime for payment
 * parsing.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseTypeToken : TypeToken<MPResponse<PaymentResponse>>() {}
