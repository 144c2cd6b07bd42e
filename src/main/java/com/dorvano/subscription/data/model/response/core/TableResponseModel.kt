/*
 * Describes one row of the savings table: title, description and price, all as plain strings.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class TableResponseModel(
    val description: String,
    val price: String,
    val title: String,
) : ResponseModel
