/*
 * Pairs a nullable display text with a nullable icon URL.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovImageWithTextResponseModel(
    val text: String?,
    val iconUrl: String?
) : ResponseModel
