/*
 * A price summary group with header text, its amount as text, and nested PriceSummaryFields rows.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class PriceSummaryHeaders(
    val header: String?,
    val headerAmountText: String?,
    val fields: List<PriceSummaryFields>?
) : ResponseModel
