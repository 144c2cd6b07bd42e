/*
 * Pairs an agreement id with an approval flag, which Gson writes as isApprove.
 */
package com.dorvano.getirtaxi.data.model.request

import com.google.gson.annotations.SerializedName

data class AgreementBody(
    var id: Int,
    @SerializedName("isApprove")
    var approved: Boolean
)
