package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Order configuration data container
 */
data class OrderConfigurationData(
    @SerializedName("configurationId")
    val configurationId: String?,

    @SerializedName("configurationKey")
    val configurationKey: String?,

    @SerializedName("faqText")
    val faqText: String?,

    @SerializedName("faqIconUrl")
    val faqIconUrl: String?,

    @SerializedName("faqContentUrl")
    val faqContentUrl: String?,

    @SerializedName("callCenterText")
    val callCenterText: String?,

    @SerializedName("callCenterIconUrl")
    val callCenterIconUrl: String?,

    @SerializedName("callCenterPhoneNumber")
    val callCenterPhoneNumber: String?,

    @SerializedName("orderBackButtonText")
    val orderBackButtonText: String?,

    @SerializedName("orderNumberTitle")
    val orderNumberTitle: String?,

    @SerializedName("orderSuccessLottieUrl")
    val orderSuccessLottieUrl: String?
)
