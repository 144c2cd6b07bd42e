/*
 * Gson-mapped cancel dialog content: nullable reason entries plus the title, text field
 * placeholder and button labels, each keyed by its JSON name.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class CancelOrderReasons(
    @SerializedName("cancelReasons")
    val cancelReasons: List<CancelReason?>?,
    @SerializedName("cancelTextfieldPlaceholder")
    val cancelTextfieldPlaceholder: String?,
    @SerializedName("negativeButtonTitle")
    val negativeButtonTitle: String?,
    @SerializedName("positiveButtonTitle")
    val positiveButtonTitle: String?,
    @SerializedName("title")
    val title: String?
)
