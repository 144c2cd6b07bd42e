/*
 * Holds a usage-tips section from the response: a title, button text and a list of media items,
 * each part nullable.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovTipsOfUsageConfigResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("usageTips")
    val usageTips: List<MoovMediaContentResponse>?
) : ResponseModel
