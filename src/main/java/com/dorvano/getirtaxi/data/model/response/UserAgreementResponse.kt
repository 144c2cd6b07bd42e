/*
 * Holds user agreement data: title, texts, user type and HTML content blocks, each nullable and
 * null by default.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.html.HtmlContent
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "image" is read into imageURL.
 */
data class UserAgreementResponse(
    @SerializedName("image") var imageURL: String? = null,
    var title: String? = null,
    var description: String? = null,
    var message: String? = null,
    var termsAndConditions: String? = null,
    var userType: String? = null,
    var htmlContents: List<HtmlContent>? = null
)
