/*
 * Nullable see-all link fields: category id, page title, text and count.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SeeAllResponse(
    val categoryId: String?,
    val pageTitle: String?,
    val text: String?,
    val count: Int?
) : ResponseModel
