/*
 * Survey response body holding an integer rating, a mutable list of reasons and a comment,
 * serialized by Gson under the annotated keys.
 */
package com.dorvano.chatbot.main.data.model.api.outgoing

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName(value = "rating")
    val rating: Int,
    @SerializedName(value = "reasons")
    val reasons: MutableList<String>,
    @SerializedName(value = "comment")
    val comment: String
)
