/*
 * Maps the JSON array bankCodeValueDtos to bankCodeValue through Moshi; the constructor default is
 * an empty list.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class GetBankCodeValueResponse(@Json(name = "bankCodeValueDtos") val bankCodeValue: List<BankCodeValueResponse> = listOf())
