/*
 * Holds a button's deeplink action and label, which Gson reads from the JSON keys "action" and
 * "text".
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and both fields default to null.
 */
@Parcelize
data class ActionButton(

    @SerializedName("action")
    val action: DeeplinkActionBO? = null,

    /** This property is the text for the buttons **/
    @SerializedName("text")
    val text: String? = null
) : Parcelable
