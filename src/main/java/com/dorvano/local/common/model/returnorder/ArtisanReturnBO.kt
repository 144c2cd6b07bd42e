/*
 * Describes one return by id, code, creation date, status and an optional image group, as a
 * parcelable response model.
 */
package com.dorvano.local.common.model.returnorder

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Date and status stay raw strings, so callers parse or compare them themselves.
 */
@Parcelize
data class ArtisanReturnBO(
        val id: String?,
        val returnCode: String?,
        val createdDate: String?,
        val status: String?,
        val imagePart: ArtisanReturnClusterImagesBO?
) : ResponseModel, Parcelable
