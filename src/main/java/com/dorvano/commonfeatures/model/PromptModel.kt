/*
 * A serializable prompt payload that Gson maps through the @SerializedName keys. @JvmOverloads
 * lets Java callers omit trailing arguments, which fall back to -1 or null.
 */
package com.dorvano.commonfeatures.model

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromptModel @JvmOverloads constructor(
    @SerializedName("mCode")
    val code: Int = -1,
    @SerializedName("mErrorAction")
    var errorAction: Int = -1,
    @SerializedName("mDialog")
    var dialog: DialogBO? = null,
    @SerializedName("mToasts")
    var toasts: ArrayList<ToastBO>? = null,
    @SerializedName("errorName")
    val errorName: String? = null
) : Serializable {
    /**
     * Sets errorAction to -1 and leaves errorName null.
     */
    constructor(code: Int, dialog: DialogBO?, toasts: ArrayList<ToastBO>?) : this(code, -1, dialog, toasts)
}
