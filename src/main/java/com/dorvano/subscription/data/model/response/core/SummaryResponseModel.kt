/*
 * Holds a summary title and its price, kept as text rather than a number.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SummaryResponseModel(
    val price: String,
    val title: String,
) : ResponseModel
