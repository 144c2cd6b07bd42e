/*
 * Gson model of a rating comment section; commentSelection is read from the JSON key
 * commentSelectionList.
 */
package com.dorvano.getirtaxi.data.model.rate

import com.google.gson.annotations.SerializedName

data class CommentArea(
    @SerializedName("commentTitle")
    val commentTitle: String?,
    @SerializedName("commentSelectionList")
    val commentSelection: List<CommentSelection>?
)
