/*
 * Parcelable holder of a nullable index and a nullable image URL list.
 */
package com.zaltario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GAPhotoGalleryDialogModel(
    val index: Int? = null,
    val imageUrlList: List<String>? = null
): Parcelable
