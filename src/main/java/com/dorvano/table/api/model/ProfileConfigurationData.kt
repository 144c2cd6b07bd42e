/*
 * Describes one profile configuration payload that Gson fills from JSON, binding each property to
 * the key in its SerializedName annotation. Every property is nullable, so a key missing from the
 * JSON leaves that property null rather than failing.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * Apart from the two identifiers, the string fields are display texts, icon and content URLs and a
 * phone number; visitCount is the only numeric field.
 */
data class ProfileConfigurationData(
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
    @SerializedName("visitCountText")
    val visitCountText: String?,
    @SerializedName("popularRestaurantsTitle")
    val popularRestaurantsTitle: String?,
    @SerializedName("usedOrderDateTitle")
    val usedOrderDateTitle: String?,
    @SerializedName("usedOrderNumberText")
    val usedOrderNumberText: String?,
    @SerializedName("usedOrderSuccessUrl")
    val usedOrderSuccessUrl: String?,
    @SerializedName("visitIconUrl")
    val visitIconUrl: String?,
    @SerializedName("lastVisitText")
    val lastVisitText: String?,
    @SerializedName("visitCount")
    val visitCount: Int?
)
