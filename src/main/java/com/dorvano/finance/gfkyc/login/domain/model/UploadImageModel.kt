/*
 * Domain result of an image upload: a photo document id and result text, both nullable.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class UploadImageModel(
    val photoDocId: String?,
    val result: String?
)
