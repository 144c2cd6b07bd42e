/*
 * Request model holding only an optional currency code, left null when unset.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json

data class InterestCalculationPageInfoRequest(

    @param:Json(name = "currencyCode")
    val currencyCode: String? = null
)
