/*
 * Wraps the listBankCodeValuesDto JSON object and defaults it to an empty ListBankCodeValuesDto.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class BankCodeValueListResponse(
    @Json(name = "listBankCodeValuesDto") val listBankCodeValuesDto: ListBankCodeValuesDto = ListBankCodeValuesDto()
)
