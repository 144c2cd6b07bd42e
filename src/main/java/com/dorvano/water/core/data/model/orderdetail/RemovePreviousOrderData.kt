/*
 * Response model whose only field is a nullable id string.
 */
package com.dorvano.water.core.data.model.orderdetail

import com.dorvano.commonlibrary.data.response.ResponseModel

data class RemovePreviousOrderData(
    val id: String?
) : ResponseModel
