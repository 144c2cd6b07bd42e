/*
 * Image shown for a filter option; its width and height may be absent.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MarketFilterOptionImageBO(
    val url : String?,
    val width : Int?,
    val height : Int?
) : ResponseModel
