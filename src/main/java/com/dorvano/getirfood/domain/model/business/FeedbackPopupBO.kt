/*
 * Gson-mapped feedback popup: nullable title plus nullable list of item strings.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

data class FeedbackPopupBO(
    @SerializedName("items") val items: List<String>?,
    @SerializedName("title") val title: String?
)
