/*
 * Wraps the rentDetail object; a null detail makes toRateInfoDetailUIModel throw.
 */
package com.dorvano.moov.clean.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovCleanRateInfoResult(

    @SerializedName("rentDetail")
    val detail: MoovCleanRateInfoDetailResponse?
)
