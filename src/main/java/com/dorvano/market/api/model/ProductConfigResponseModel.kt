/*
 * Response payload mapping string keys to ProductConfigBO entries; data stays null when absent.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.ProductConfigBO

data class ProductConfigResponseModel(
    val data: MutableMap<String, ProductConfigBO>? = null
) : BaseResponseModel()
