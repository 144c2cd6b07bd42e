/*
 * Holds a nullable name and integer type as a ResponseModel.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DepositCarboyBadge(
    val name: String?,
    val type: Int?
) : ResponseModel
