/*
 * Parcelable dialog button action: optional data, action URI and icon URL, each defaulting to
 * null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogButtonActionBO(
    val data: String? = null,
    val actionUri: String? = null,
    val iconUrl: String? = null
) : Parcelable
