/*
 * Holds display texts for a package usage tab: the select box text, the see-all-packages text, a
 * usage detail and a strikethrough minute detail, each nullable.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovUsageTabInfoResponse (
        @SerializedName("packageUsageSelectBoxText")
        val packageUsageSelectBoxText: String?,
        @SerializedName("packageUsageSeeAllPackagesText")
        val packageUsageSeeAllPackagesText: String?,
        @SerializedName("packageUsageDetail")
        val packageUsageDetail: String?,
        @SerializedName("minuteUsageStrikethroughDetail")
        val minuteUsageStrikethroughDetail: String?
) : ResponseModel
