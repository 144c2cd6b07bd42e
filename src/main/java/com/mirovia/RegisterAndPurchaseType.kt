/*
 * Gson type token, so fromJson decodes the envelope's result as a RegisterAndPurchaseResponse.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse

class RegisterAndPurchaseType : TypeToken<MPResponse<RegisterAndPurchaseResponse>>()
