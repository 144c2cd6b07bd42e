/*
 * Past donation record in which Gson fills imageUrl from foundationImageUrl, while description and
 * amount stay mutable.
 */
package com.dorvano.getirtaxi.data.model.response.donation

import com.google.gson.annotations.SerializedName

data class PastDonation(
    @SerializedName("foundationImageUrl")
    val imageUrl:String?,
    val datetime:String?,
    var description:String?,
    var amount:String?
)
