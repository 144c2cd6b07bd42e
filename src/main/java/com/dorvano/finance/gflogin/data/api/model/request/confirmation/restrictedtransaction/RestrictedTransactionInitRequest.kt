/*
 * Defines the JSON body that starts a restricted-transaction flow, which Moshi writes under the
 * keys named in each @Json annotation.
 */
package com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction

import com.squareup.moshi.Json

data class RestrictedTransactionInitRequest(

    @Json(name = "nationalIdentityNumber")
    val nationalIdentityNumber: String?,

    @Json(name = "mobileNumber")
    val mobileNumber: String?,

    @Json(name = "settingTasks")
    val settingTasks: String?

)
