/*
 * Subclassing TypeToken keeps MPResponse<LoanResponse> available to Gson at runtime for loan
 * parsing.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.loan.LoanResponse

class LoanResponseTypeToken : TypeToken<MPResponse<LoanResponse>>() {}
