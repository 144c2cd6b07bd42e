/*
 * Parcelable holder that pairs an integer action type with its list of button actions.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogButtonBO (
    val actionType: Int,
    val actions: ArrayList<DialogButtonActionBO>
) : Parcelable
