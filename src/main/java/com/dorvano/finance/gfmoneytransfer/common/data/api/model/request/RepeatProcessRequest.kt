/*
 * Request body naming the transaction subcategory and reference number to repeat.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.request

import com.squareup.moshi.Json

data class RepeatProcessRequest(
    @Json(name = "transactionSubCategoryId")
    val transactionSubCategoryId: String? = null,
    @Json(name = "referenceNo")
    val referenceNo: String? = null
)
