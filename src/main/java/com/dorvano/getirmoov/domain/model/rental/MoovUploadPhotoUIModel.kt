/*
 * Groups five nullable strings for one photo record; createdAt stays raw text and is not parsed.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovUploadPhotoUIModel(
    val createdAt: String?,
    val file: String?,
    val id: String?,
    val imageType: String?,
    val label: String?
) : UIModel
