/*
 * Pairs a nullable title and text as a ResponseModel.
 */
package com.dorvano.water.core.data.model.info

import com.dorvano.commonlibrary.data.response.ResponseModel

data class BrandSortInfo(
    val title: String?,
    val text: String?
): ResponseModel
