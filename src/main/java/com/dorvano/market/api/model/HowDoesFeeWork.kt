/*
 * Gson-mapped fee explanation section, pairing a heading with a nullable list of fee entries.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class HowDoesFeeWork(

    @SerializedName("title")
    val title: String?,

    @SerializedName("fees")
    val fees: List<GetirMergeCheckoutFeeInfo>?

)
