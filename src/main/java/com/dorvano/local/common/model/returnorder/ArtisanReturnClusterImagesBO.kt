/*
 * Holds image URL entries and an additional count for a return, both null by default.
 */
package com.dorvano.local.common.model.returnorder

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry in it may be null.
 */
@Parcelize
data class ArtisanReturnClusterImagesBO(
        val images: List<ArtisanReturnImageUrlBO?>? = null,
        val additional: Int? = null
) : ResponseModel, Parcelable
