/*
 * One choosable value of a market filter, with an optional label and image.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MarketFilterOptionBO(
    val name : String?,
    val value : String?,
    val image : MarketFilterOptionImageBO?
) : ResponseModel
