/*
 * Holds one optional image URL as a response model that can be passed between Android components
 * as a Parcelable.
 */
package com.dorvano.local.common.model.returnorder

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanReturnImageUrlBO(
    val url: String? = null,
) : ResponseModel, Parcelable
