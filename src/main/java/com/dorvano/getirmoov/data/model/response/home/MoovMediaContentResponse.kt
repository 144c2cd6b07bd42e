/*
 * Pairs a nullable image URL with a nullable content string.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovMediaContentResponse(
    val imageUrl: String?,
    val content: String?
) : ResponseModel
