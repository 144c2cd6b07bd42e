/*
 * Carries one nullable flag, read from the success key.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class RateSuccessResult(
    @SerializedName("success") val success: Boolean?
)
