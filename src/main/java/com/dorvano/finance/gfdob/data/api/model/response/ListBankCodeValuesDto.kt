/*
 * Moshi-mapped response that groups bank code values by category, with each JSON key such as
 * SCHOOL or OCCUPATION filling its own list of BankCodeValueResponse entries.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every property defaults to an empty list, so a category key missing from the JSON gives callers
 * an empty list rather than null, and they can iterate without null checks.
 */
data class ListBankCodeValuesDto(
	@Json(name = "SCHOOL") val schoolList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "WORKING_STATUS") val workingStatusList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "OCCUPATION") val occupationList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "SCHOOL_GRADE") val schoolGradeList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "RISKY_SECTOR") val riskySectorList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "ESTIMATED_TRANSACTION_COUNT") val estimatedTransactionCountList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "ESTIMATED_VOLUME") val estimatedVolumeList: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "SOURCE_OF_ASSET") val sourceOfAsset: List<BankCodeValueResponse> = emptyList(),
	@Json(name = "PRODUCT_DEMAND") val productDemandList: List<BankCodeValueResponse> = emptyList()
)
