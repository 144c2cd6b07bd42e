/*
 * One price summary row with a name, its amount as text, and a nullable highlight flag.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class PriceSummaryFields(
    val name: String?,
    val amountText: String?,
    val isHighlighted: Boolean?
) : ResponseModel
