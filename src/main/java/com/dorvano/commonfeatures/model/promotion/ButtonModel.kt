package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonModel(
    /** This property is the action object **/
    val action: ActionModel?,

    /** This property is the text object **/
    val text: String?
) : Parcelable
